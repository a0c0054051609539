/*
 * Posts one log file to an upload URL as the multipart field log_file, adding the app id, user id,
 * platform id and a crash flag as query parameters. init stores the ids statically and must run
 * before upLoadFile, or they are appended as "null". Each call builds its own client and closes
 * its connections in finally. The outcome is only logged: failures are printed, not thrown.
 */
package com.tencent.pandora.logcollect.Upload;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

/**
 * HttpMultipart上传文件
 */
public class HttpManager {
	private static String appId;//应用ID
    private static String openId;//用户ID
    private static String platId;//平台号/SDK版本号
    
	/*
	 * appId
	 * openId
	 * platId
	 */
	public static void init(String appIdValue,String openIdValue,String platIdValue){
		appId = appIdValue;
		openId = openIdValue;
		platId = platIdValue;
	}
	/**
	 * 上传文件
	 */
	public void upLoadFile(String url,File file,String isCrash){
		// Parameters are concatenated as given, e.g. url "U", ids A, B, "1", flag "0" give
		// "U?appid=A&openid=B&platid=1&isCrash=0".
		String path = url+"?appid="+appId+"&openid="+openId+"&platid="+platId+"&isCrash="+isCrash;
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(path);
		httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
		try {
			MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			FileBody fb = new FileBody(file);
			entity.addPart("log_file", fb);
			httpPost.setEntity(entity);
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity httpEntity = response.getEntity();
			int code = response.getStatusLine().getStatusCode();
			// Only status 200 reads the body and logs it; any other status logs a fixed message
			// and leaves the body unread.
			if(code==HttpStatus.SC_OK){
				String responseString = EntityUtils.toString(httpEntity);
				Log.d("========", responseString);
			}else{
				Log.d("============", "服务器无响应");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// Runs on success and after each caught exception, releasing every connection of this
			// call's client.
			httpClient.getConnectionManager().shutdown();
		}

	}
	
}
