/*
 * Static string and device helpers. The device getters store what the system returns in static
 * fields and serve later calls from those fields, so a value is not re-read once stored for the
 * life of the process. Lookups go through system services obtained from the passed Context. On an
 * exception a getter returns "" or -1 and stores nothing, so the next call tries again.
 */
package com.tencent.tplay.tool;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.UUID;

public class CommonUtil {
	// ip地址
	private static String clientIp = null;
	// 运营商信息
	private static String iMSI = null;
	// 网络类型
	private static int netType = -2;

	private static String iMEI = null;
	
	private static String deviceID = null;

	/**
	 * @methodsName: ckIsEmpty
	 * @Description: 验证字符串是否为空
	 * @param src
	 * @return boolean
	 */
	public static boolean ckIsEmpty(String src) {
		// Null, whitespace-only text and the literal text "null" after trimming all count as
		// empty; for example, " null " returns true.
		if (src == null) {
			return true;
		} else if (src.trim().equals("")) {
			return true;
		} else if (src.trim().equals("null")) {
			return true;
		}
		return false;
	}

	/**
	 * 判断本app是否在后台
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isBackground(Context context) {
		// Only the entry whose process name equals the package name decides the result. Importance
		// exactly IMPORTANCE_BACKGROUND gives true; any other importance, or no matching entry,
		// gives false.
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * 获取ip地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getClientIp(Context context) {
		String ip = "";
		int ipCode = 0;
		// The cached address is returned as soon as it is set; an exception returns "" and leaves
		// the cache unset.
		if (clientIp != null) {
			return clientIp;
		}
		try {
			WifiManager wifi_service = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiinfo = wifi_service.getConnectionInfo();
			ipCode = wifiinfo.getIpAddress();
			clientIp = inToIp(ipCode);
			ip = clientIp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ip;
	}

	/**
	 * WifiInfo keeps the first octet in the low byte, so the bytes are read from low to high, and
	 * the & 0xff drops sign bits from the arithmetic shift. Example: 0x0100A8C0 becomes
	 * 192.168.0.1.
	 */
	private static String inToIp(int ip) {
		return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff)
				+ "." + (ip >> 24 & 0xff);
	}

	/**
	 * 获取运营商信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getImsi(Context context) {
		// The stored value is what getSimOperatorName returns; a null from it leaves the cache
		// empty, so later calls ask the system again.
		if (iMSI != null) {
			return iMSI;
		}
		try {

			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			iMSI = telephonyManager.getSimOperatorName();

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return iMSI;
	}

	/**
	 * 获取网络类型
	 * 
	 * 
	 * @param context
	 * @return
	 */
	public static int getNetType(Context context) {	
		// -2 marks a type not yet read. Once read, the type is returned on every later call even
		// if the network changes. An exception returns -1 without caching.
		if (-2 != netType) {

			return netType;
		}
		try {

			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			netType = telephonyManager.getNetworkType();

		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return netType;
        
	}
	/**
	 * 获得IMEI
	 * @param context
	 * @return
	 */
	public static String getIMEI(Context context) {
		if (iMEI != null) {
			return iMEI;
		}
		try {

			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			iMEI = telephonyManager.getDeviceId();
			// A null or blank device id makes the method return the Wi-Fi MAC joined with the
			// android id, and that result is not cached. A blank but non-null id does stay in
			// iMEI, so later calls return it directly instead of the fallback.
			if (isNullOrZeroLenght(iMEI)) {
				//IMEI号未获取到，用Mac地址和androidID拼接作为IMEI
				String mac = "";
				WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				if (wifi != null) {
					WifiInfo info = wifi.getConnectionInfo();
					mac = info.getMacAddress();
				}
				String androidID = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
				return mac + androidID;
				
			}

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return iMEI;

	}
	
	public static String getDeviceID(Context context) {
		if (null != deviceID) {
			return deviceID;
		}
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// The "" prefix turns a null result into the text "null", so the hashCode calls below
			// never see null.
			final String tmDevice = "" + tm.getDeviceId();
			final String tmSerial = "" + tm.getSimSerialNumber();
			final String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// The android id hash fills the high 64 bits. The device id hash sits in the top 32 of
			// the low half and the serial hash, masked so that it is not sign-extended, in the
			// bottom 32.
			UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
			// Cached after the first success. Any exception, such as a SecurityException from the
			// telephony calls, returns "" so a later call can try again.
			deviceID = deviceUuid.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return deviceID;
	}
	
	/**
	 * Same test as ckIsEmpty but without the literal "null" case.
	 */
	public static boolean isNullOrZeroLenght(String str) {
		return (str == null || "".equals(str.trim()));
	}
}
