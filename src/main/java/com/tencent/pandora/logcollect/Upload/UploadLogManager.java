/*
 * Starts a new thread for each crash-log upload and hands the URL to SDKFileName.uploadCrashLog.
 * The Context given to getInstance is not kept.
 */
package com.tencent.pandora.logcollect.Upload;

import android.content.Context;

import com.tencent.pandora.logcollect.util.SDKFileName;

/**
 * 在后台线程上传crash日志文件
 */
public class UploadLogManager {
	private static UploadLogManager instance;

	public static synchronized UploadLogManager getInstance(Context context) {
		if (instance == null) {
			instance = new UploadLogManager();
		}
		return instance;
	}

	public void uploadLogFile(final String url) {
		new Thread() {
			public void run() {
				SDKFileName.uploadCrashLog(url);
			}
		}.start();
	}
}
