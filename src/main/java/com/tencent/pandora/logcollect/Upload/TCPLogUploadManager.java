/*
 * Runs log-upload tasks one at a time, in the order they are passed in, on a single background
 * thread owned by a lazily created, synchronized singleton.
 */
package com.tencent.pandora.logcollect.Upload;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在一个工作线程上依次执行日志的TCP上报任务
 */
public class TCPLogUploadManager {
	private static TCPLogUploadManager instance;
	private ExecutorService worker = Executors.newSingleThreadExecutor();

	public static synchronized TCPLogUploadManager getInstance() {
		if (instance == null) {
			instance = new TCPLogUploadManager();
		}
		return instance;
	}

	public void uploadLog(TCPLogManagerTask task) {
		worker.execute(task);
	}
}
