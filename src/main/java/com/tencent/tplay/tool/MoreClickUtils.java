/*
 * Limits clicks across the whole app with one shared timestamp.
 */
package com.tencent.tplay.tool;

/**
 * 防止按钮被连续快速点击
 */
public class MoreClickUtils {
	private static final long INTERVAL = 500;
	private static long lastClickTime;

	/** 距上次点击不到INTERVAL毫秒时返回true */
	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < INTERVAL) {
			return true;
		}
		// A fast click does not move the timestamp, so clicks at 0, 300 and 600 ms return false,
		// true and false.
		lastClickTime = time;
		return false;
	}
}
