package com.tencent.tplay.tool;

/**
 * These fields are public static but not final, so any code can change them.
 */
public class ActStateConfig {
	
	public static int ActGet_SERVER = 1;// 服务器上有的活动
	public static int ActGet_LUNXUN = 2; // 轮询标识
	public static int ActGet_CLICK = 3;// 代表需要进行点击操作
	public static int ActGet_INIT = 4;// 代表需要进行初始化操作
	
	public static int ActGet_OTHER = 5;//通过点击窗口/通知栏 跳转到入口的
	
}
