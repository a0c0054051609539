package com.tencent.msdk.api;

/**
 * Stand-in for the sign-in SDK's entry class (not served by any registry here). It keeps the one
 * member the game calls and records what it was given.
 */
public class WGPlatform {
	/** The last sensitive-info JSON handed in, or null. */
	public static String sensitiveInfo;

	public static void WGSetSensitiveInfo(String info) {
		sensitiveInfo = info;
	}
}
