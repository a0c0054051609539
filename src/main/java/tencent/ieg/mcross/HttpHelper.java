/*
 * Wraps one DefaultHttpClient with 20-second timeouts and retries up to three times. getRequest
 * fetches a URL as a string; executeRequest posts raw bytes to a URL chosen at construction from
 * the app_env property. After a call, callers read isNetError to learn whether the network failed.
 */
package tencent.ieg.mcross;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
	/**
	 * Milliseconds, used for both the socket read timeout and the connect timeout.
	 */
	private final int TIMEOUT = 20000;
	private final int REQUEST_COUNT = 3;

	private DefaultHttpClient mClient;
	private HttpPost mRequest;
	/**
	 * executeRequest clears it on entry and sets it only after all attempts fail; getRequest sets
	 * it on protocol or I/O errors and never clears it.
	 */
	private boolean mNetError;
	// 测试环境数据上传URL
	private String mTestEnvironmentUrl = "http://reports.example/adCrossServer2/Report";
	// 正式环境数据上传URL
	private String mFormalEnvironmentUrl = "http://reports.example/tplay_report/";

	public boolean isNetError() {
		return mNetError;
	}

	public HttpHelper(Context context) {
		String environment = PropertyFileUtil.readProperties(context,
				ConstantS.APP_ENVIRONMENT);
		// A missing file or key gives null, which does not equal the test value, so the formal URL
		// is used.
		if (ConstantS.APP_TEST_ENVIRONMENT.equals(environment)) {
			this.mRequest = new HttpPost(mTestEnvironmentUrl);
		} else {
			this.mRequest = new HttpPost(mFormalEnvironmentUrl);
		}
		this.mClient = new DefaultHttpClient();
		this.mClient.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, TIMEOUT);
		this.mClient.getParams().setIntParameter(
				HttpConnectionParams.CONNECTION_TIMEOUT, TIMEOUT);
	}

	public String getRequest(String url) {
		long lastTime = System.currentTimeMillis();
		String result = null;
		for (int i = 0; i < REQUEST_COUNT; i++) {
			try {
				HttpGet get = new HttpGet(url);
				HttpResponse response = mClient.execute(get);

				// Only status 200 counts as success; any other status moves to the next attempt.
				if (response.getStatusLine().getStatusCode() == 200) {
					result = EntityUtils.toString(response.getEntity());
					Log.e("time", url + " time is "
							+ (System.currentTimeMillis() - lastTime));
					return result;
				}
				// Frees the connection for the next try.
				EntityUtils.consume(response.getEntity());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				mNetError = true;
				e.printStackTrace();
			} catch (IOException e) {
				mNetError = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Null after three failed attempts.
		return result;
	}

	public byte[] executeRequest(byte[] data) {
		// 方法开始的时候先将这个标志设置为false
		mNetError = false;
		for (int i = 0; i < REQUEST_COUNT; i++) {
			try {
				// The same HttpPost is reused on each attempt and call, with its entity and header
				// set again each time.
				mRequest.setEntity(new ByteArrayEntity(data));
				mRequest.setHeader("Content-type", "application/octet-stream");// 最好是这个值 （介质类型：八位组流）
				// 执行
				HttpResponse response = mClient.execute(mRequest);

				if (response.getStatusLine().getStatusCode() == 200) {
					// i is zero-based, so the first attempt logs "count is 0".
					Log.e("HTTP_CHECK", "count is " + i + " success");
					return EntityUtils.toByteArray(response.getEntity());
				}
				EntityUtils.consume(response.getEntity());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			Log.e("HTTP_CHECK", "count is " + (i + 1) + " failed");
		}
		// Reached only when all three attempts fail.
		mNetError = true;
		return null;
	}

}
