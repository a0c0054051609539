/*
 * Holds shared constants: the key of the global switch, its off (0) and on (1) states, a
 * shared-name key, and two response texts tagged with codes -1001 and -1002.
 */
package com.tencent.tplay.network;

public class Config {
	
	public static String SWITCH_ALL = "switch_all";			//全局开关
	
	public final static int SWITCH_FALSE = 0;   //开关状态关闭
	
	public final static int SWITCH_OK = 1;			//开关状态打开
	
	public static final String SHARED_NAME = "shared_name";
	
	public static final String RESPONSE_1001 = "\u8bf7\u6c42\u5931\u8d25  -1001";
	
	public static final String RESPONSE_1002 = "\u8bf7\u6c42\u5931\u8d25  -1002";
}
