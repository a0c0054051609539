/*
 * String result codes used across the SDK: "0" for success, and negative codes for JSON parsing,
 * network, timeout, empty-response, kicked-off and business-logic errors.
 */
package com.tencent.tplay.tool;

public class Constants {
	
	/**JSON解析异常*/
	public static final String GSON_ERROR = "-9996";
	/**网络不好*/
	public static final String NET_ERROR = "-9999";
	/**请求超时的错误服务器返回*/
	public static final String NET_TIMEOUT = "-9998";
	/**发送请求结束但是没有数据*/
	public static final String SEND_DATA_ERROR = "-9997";
	/**被踢下线*/
	public static final String USER_KICKED = "-8888";
	/**业务逻辑处理异常 如弹窗数据为空*/
	public static final String SYSTEM_ERROR = "-9995";
	/**请求成功*/
	public static final String SUCCESS = "0";
}
