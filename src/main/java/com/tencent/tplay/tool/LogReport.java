package com.tencent.tplay.tool;

/**
 * 
 * 异常信息上报类型
 */
public class LogReport { 
	/** 成功 **/
    public final static int SUCCESS = 0;
    /** 失败 **/
    public final static int FAIL = -1;
    /** 接口返回码错误 **/
    public final static int INTERFACE_LOG = 1;
    /** 接口返回码或者其他问题 **/
    public final static int SYSEXP_LOG = 2;
    /** 按钮点击事件上报 **/
    public final static int KEYOPERATION_LOG = 3;
    
}
