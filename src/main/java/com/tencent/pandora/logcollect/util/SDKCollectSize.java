/*
 * Constants for the log upload endpoint and for a test server's host and port.
 */
package com.tencent.pandora.logcollect.util;

/**
 * 日志上传地址与测试服务器配置
 */
public class SDKCollectSize {
	/** 二进制上传接口 **/
	public static final String url = "http://log-upload.example/control/Common/UploadTxt.php";

	public static final String TEST_IP = "push-server.example";
	public static final int TEST_PORT = 5692;
}
