/*
 * Sends start-up figures as a form POST. report builds the body from PerformanceData's public
 * fields on its own thread. post is shared with ExceptionHandler's crash upload and tells the
 * caller whether the server accepted the body.
 */
package com.tencent.tpshell;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends the shell's start-up performance figures to the report host.
 */
public class PerformanceHandler {

	/**
	 * Field names become the form keys exactly as written, so renaming a field changes what the
	 * server receives.
	 */
	public static class PerformanceData {
		public String imei;
		public String device_model;
		public String sys_ver;
		public String vm_name;
		public String cpu_arch;
		public String package_name;
		public String shell_ver;
		public int enc_type;
		public int enable_block_enc;
		public int enc_block_size;
		public int enable_assert;
		public int dex_opt;
	}

	/** Posts the data as a form (name=value&...) to url on a thread of its own. */
	public void report(final String url, final PerformanceData data) {
		new Thread("tpshell-performance") {
			@Override
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					// Java does not specify the order getFields returns, and a null string is sent
					// as "null", so imei null and enc_type 1 give pairs such as imei=null and
					// enc_type=1.
					for (Field f : PerformanceData.class.getFields()) {
						form.append(form.length() == 0 ? "" : "&").append(f.getName()).append('=')
								.append(URLEncoder.encode(String.valueOf(f.get(data)), "UTF-8"));
					}
					post(url, form.toString().getBytes("UTF-8"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/** Returns true when the server answered 2xx. */
	static boolean post(String url, byte[] body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			// Integer division maps 200–299 to 2, so 204 succeeds while 302 gives 3 and fails.
			// Error codes come back as false, because getResponseCode returns them rather than
			// throwing.
			return conn.getResponseCode() / 100 == 2;
		} finally {
			conn.disconnect();
		}
	}
}
