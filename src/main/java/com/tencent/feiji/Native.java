/*
 * Declares static entry points whose bodies live in native code reached through JNI, used to pass
 * device, version and path details in, report progress and lifecycle events, and query flags
 * returned as ints.
 */
package com.tencent.feiji;

public class Native {
	/**
	 * Calling any method here before its native library is loaded throws UnsatisfiedLinkError.
	 */
	public static native void SetVersionCode(int nVersion);
	public static native void SetAppVersion(String sAppVersion); //app version
	public static native void SetWritablePath(String sPath);
	public static native void SetFileTotoal(int nTotoal);
	public static native void SetHardwareModel(String sModel);
	public static native void SetSystemReleaseVersion(String sVersion);
	public static native void SetSystemVersion(String sVersion);
	public static native void SetNetworkState(int nState);
	public static native void SetAvailRam(int nAvailRam);
	public static native void setPandoraCallBack(String url);
	public static native void SetActivityCreate();
	
	public static native void NotifyStart();
	public static native void NotifyRun(int nCode);
	public static native void NotifyFail();
	public static native void NotifySucc();
	
	/**
	 * Flags come back as int, not boolean.
	 */
	public static native int IsReleaseMode();
	public static native int IsThirdPartyLogOn();
	
	public static native void OnScreenChanged(boolean bIsLand);
	public static native void OnPause();
	public static native void OnResume();

	public static native int fireBrowserWillOpen(String url);
	public static native int fireBrowserEventMessage(int nType, String url);
}
