/*
 * A value object for one log report. The caller supplies the level, SDK version, openid, user IP,
 * report type, return code and result parameters. The hardware/OS string and the timestamp are
 * fixed when the object is built, and getters expose every field.
 */
package com.tencent.pandora.logcollect.util;

import android.os.Build;

/**
 * 一条日志上报的数据，字段与PushInterface.SDKLogReport一一对应
 */
public class SDKLogReportModel {
	private long uintLogLevel;
	private String strSdkVersion;
	/**
	 * Made from the OS release and the model, for example "Android 9 X" for release "9" and model
	 * "X".
	 */
	private String strHardwareOs = "Android " + Build.VERSION.RELEASE + " " + Build.MODEL;
	private String strOpenid;
	private String strUserip;
	private long uintReportType;
	private long uintToreturncode;
	private String strRespara;
	/**
	 * Seconds since the epoch, taken when the report object is created rather than when it is
	 * sent.
	 */
	private long uintSerialtime = System.currentTimeMillis() / 1000;

	public SDKLogReportModel(long uintLogLevel, String strSdkVersion, String strOpenid, String strUserip,
			long uintReportType, long uintToreturncode, String strRespara) {
		this.uintLogLevel = uintLogLevel;
		this.strSdkVersion = strSdkVersion;
		this.strOpenid = strOpenid;
		this.strUserip = strUserip;
		this.uintReportType = uintReportType;
		this.uintToreturncode = uintToreturncode;
		this.strRespara = strRespara;
	}

	public long getUintLogLevel() {
		return uintLogLevel;
	}

	public String getStrSdkVersion() {
		return strSdkVersion;
	}

	public String getStrHardwareOs() {
		return strHardwareOs;
	}

	public String getStrOpenid() {
		return strOpenid;
	}

	public String getStrUserip() {
		return strUserip;
	}

	public long getUintReportType() {
		return uintReportType;
	}

	public long getUintToreturncode() {
		return uintToreturncode;
	}

	public String getStrRespara() {
		return strRespara;
	}

	public long getUintSerialtime() {
		return uintSerialtime;
	}
}
