/*
 * Singleton that reports whether the device has an available active network by way of
 * ConnectivityManager; destroy() drops the instance, so the next getInstance() builds a new one.
 */
package com.tencent.tplay.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {

	private static NetWorkUtil instance;

	public static NetWorkUtil getInstance() {
		if (instance == null) {
			instance = new NetWorkUtil();
		}
		return instance;
	}

	public static void destroy() {
		instance = null;
	}

	/** 检查网络是否可用 */
	public boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (mConnectivityManager != null) {
				NetworkInfo mNetworkInfo = mConnectivityManager
						.getActiveNetworkInfo();
				if (mNetworkInfo != null) {
					return mNetworkInfo.isAvailable();
				}
			}
		}
		// False covers a null context, a missing connectivity service and the case of no active
		// network at all.
		return false;
	}

}
