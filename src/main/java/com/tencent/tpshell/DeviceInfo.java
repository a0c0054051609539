package com.tencent.tpshell;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Facts about the running device and VM, read from Build and the system properties.
 */
public class DeviceInfo {

	/** The VM library in use, "libart.so" or "libdvm.so". */
	public static String vmLibName() {
		String lib = systemProperty("persist.sys.dalvik.vm.lib.2");
		if (lib.length() == 0) {
			lib = systemProperty("persist.sys.dalvik.vm.lib");
		}
		if (lib.length() == 0) {
			lib = vmName().startsWith("2") ? "libart.so" : "libdvm.so";
		}
		return lib;
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	/** The VM version, e.g. "2.1.0" for ART. */
	public static String vmName() {
		String name = System.getProperty("java.vm.version");
		return name == null ? "" : name;
	}

	public static String getCpuArch() {
		return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : System.getProperty("os.arch");
	}

	private static String systemProperty(String key) {
		try {
			Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
			return (String) get.invoke(null, key, "");
		} catch (Exception e) {
			return "";
		}
	}
}
