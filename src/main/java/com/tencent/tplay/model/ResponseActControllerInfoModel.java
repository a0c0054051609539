/*
 * Holds control settings for activity messages, each kept as a raw string, so a numeric use such
 * as the polling interval needs parsing by the reader.
 */
package com.tencent.tplay.model;

import java.io.Serializable;

public class ResponseActControllerInfoModel implements Serializable{
	
	private static final long serialVersionUID = 2774871991675219329L;
	public String log_report_level;		// 日志上报级别
	public String statics_report_level;
	public String polling_interval;// 	轮询间隔
	public String connection_type;	//连接类型

	
}
