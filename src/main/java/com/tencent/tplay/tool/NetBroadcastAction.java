/*
 * Action names for the SDK's internal network broadcasts, plus a permission name for them that is
 * built from the package name so that each app gets its own.
 */
package com.tencent.tplay.tool;

import android.content.Context;

/**
 * 网络相关的广播的action
 */
public class NetBroadcastAction {
    
    /** TCP初始化完成后发送的广播 */
    public static String INIT_TCP_CONNECT = "init_tcp_connect";
    
    /** 关闭TCP连接的广播消息 */
    public static String CLOSE_TCP_CONNECT = "close_tcp_connect";
    
    /** 当TCP正常链接后发送该广播信息 来发送登录数据 */
    public static String SEND_LOGIN_DATA = "send_login_data";
    
    /** 收到PUSH数据时发送该广播 */
    public static String INIT_PUSH_DATA = "init_push_data";
    
    /** 通知活动模块去请求活动数据 */
    public static String GET_ACT_LIST = "get_act_list";

	/** 处理单个活动结果操作 */
	public static String ATTEND_ACT = "attend_act";

	/** 处理全部活动结果操作 */
	public static String ATTEND_ACT_ALL = "attend_act_all";
	
	/** setExitCallBack 接口设置的回调内容 */
	public static String SETEXITCALLBACK = "set_exit_callback";

	/** 发送和接收以上广播所需的签名级权限，只有本应用持有 */
	public static String permission(Context context) {
		// Example: the package com.example.game yields com.example.game.permission.NET_BROADCAST.
		return context.getPackageName() + ".permission.NET_BROADCAST";
	}
}
