/*
 * Uploads a byte array with an HTTP PUT in the background. The URL, Host header, Authorization
 * value and body come from static MainActivity fields rather than from execute arguments.
 */
package com.tencent.feiji;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PutAsyncUtil extends AsyncTask<String, String, String> {

	@Override
	protected String doInBackground(String... arg0) {
		// The static fields are read when the task runs on its worker thread, not when it is
		// created.
		String putURL = MainActivity.s_putUrl;

		String host = MainActivity.s_putHost;
		String auth = MainActivity.s_putSign;
		byte[] data = MainActivity.s_putData;

		HttpURLConnection urlconn = null;
		OutputStream out = null;
		InputStream is = null;
		try {
			URL url = new URL(putURL);
			urlconn = (HttpURLConnection) url.openConnection();
			urlconn.setDoOutput(true);
			urlconn.setRequestMethod("PUT");
			urlconn.setRequestProperty("Host", host);
			urlconn.setRequestProperty("Authorization", auth);

			out = new DataOutputStream(urlconn.getOutputStream());

			out.write(data);

			is = urlconn.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);

			// Drains the response body one character at a time.
			int l = isr.read();
			while (l != -1) {
				System.out.println("error reader!");
				l = isr.read();
			}

			// The status code is checked after the body has been read.
			if (urlconn.getResponseCode() == 200) {
				System.out.println(urlconn.getResponseMessage());
			} else {
				System.err.println("上传失败");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (urlconn != null) {
					urlconn.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// This runs after the finally block whether or not an IOException happened, so the shared
		// body is cleared even after a failed upload.
		MainActivity.s_putData = null;
		return null;
	}
}
