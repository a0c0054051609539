/*
 * Thin wrappers over android.util.Log: the one-argument forms use the fixed tag, and the
 * two-argument error form uses the caller's tag.
 */
package com.tencent.tplay.tool;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {
	private static final String TAG = "tplay";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
