/*
 * Passes the native game engine its start values and keeps it informed while the screen lives. The
 * native library loads as soon as the class is used. onCreate sends the app version, writable
 * path, device and OS facts, free RAM and the network state, and only then calls
 * SetActivityCreate. After that, network broadcasts, pause, resume, orientation changes and the
 * activity SDK's red-point callback are forwarded as they happen. putData is the engine's way back
 * into Java for uploads.
 */
package com.tencent.feiji;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.callback.RedPointCallback;

/**
 * The game screen: hands the engine its start values and forwards the screen's life cycle, the
 * network state and the activity SDK's callbacks to it.
 */
public class MainActivity extends Activity {

	/**
	 * These four hold one upload for PutAsyncUtil, which is started with no arguments and reads
	 * its request from here, so putData sets all of them before calling execute().
	 */
	public static String s_putUrl;
	public static String s_putHost;
	public static String s_putSign;
	public static byte[] s_putData;

	static {
		System.loadLibrary("feiji");
	}

	private Reachability mReachability;

	private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The engine receives the enum's ordinal, so reordering Reachability.NetworkState
			// changes the numbers it sees (mobile is 2).
			Native.SetNetworkState(mReachability.GetState().ordinal());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mReachability = new Reachability(this);
		// The version stays "" if the package lookup fails, and ActiveManager.init then receives
		// that empty string.
		String version = "";
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = info.versionName;
			Native.SetVersionCode(info.versionCode);
			Native.SetAppVersion(version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Native.SetWritablePath(getFilesDir().getAbsolutePath());
		Native.SetHardwareModel(Build.MODEL);
		Native.SetSystemReleaseVersion(Build.VERSION.RELEASE);
		Native.SetSystemVersion(String.valueOf(Build.VERSION.SDK_INT));
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
		// availMem is in bytes and is divided down to MiB, so 3,221,225,472 bytes becomes 3072.
		Native.SetAvailRam((int) (memory.availMem / (1024 * 1024)));
		// The current state is sent before the receiver is registered and before
		// SetActivityCreate, so the engine knows the network from its first frame.
		Native.SetNetworkState(mReachability.GetState().ordinal());
		mReachability.AddReceiver(mNetReceiver);
		Native.SetActivityCreate();

		ActiveManager.init(this, version);
		ActiveManager.onSetCallBack(new RedPointCallback() {
			@Override
			public void onActNumCallback(String num) {
				Native.setPandoraCallBack(num);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		Native.OnPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Native.OnResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Native.OnScreenChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
	}

	@Override
	protected void onDestroy() {
		// The receiver is removed before super.onDestroy so that no network broadcast reaches an
		// engine that is shutting down.
		mReachability.DelReceiver(mNetReceiver);
		ActiveManager.exit();
		super.onDestroy();
	}

	/**
	 * Called by the engine: uploads data with an HTTP PUT to url, with the given Host and
	 * Authorization headers, off the main thread.
	 */
	public static void putData(String url, String host, String sign, byte[] data) {
		s_putUrl = url;
		s_putHost = host;
		s_putSign = sign;
		s_putData = data;
		new PutAsyncUtil().execute();
	}
}
