/*
 * Base Runnable for work routed by BussinessHandler, where taskType decides where it runs. The
 * default, TASK_TYPE_LONG_CONNECT, is not executed by the MSG_RUN_TASK case. mSendMsg optionally
 * carries a payload to send.
 */
package com.tencent.tplay.business;

import ralronix.PushInterface;

public abstract class TaskInfo implements Runnable {
    /** 长连接 */
    public static final int TASK_TYPE_LONG_CONNECT = 1;
    /** 短连接 */
    public static final int TASK_TYPE_SHORT_CONNECT = 2;
    /** HTTP连接 */
    public static final int TASK_TYPE_HTTP = 3;
    /** 其他 */
    public static final int TASK_TYPE_OTHER = 4;
    /** 任务类型 */
    public int taskType = TASK_TYPE_LONG_CONNECT;
    /** 待发送的数据 */
    public PushInterface.CmdBase mSendMsg;

    public TaskInfo(){
    }

    public TaskInfo(int type){
        this.taskType = type;
    }

    public TaskInfo(int type, PushInterface.CmdBase body){
        this.taskType = type;
        this.mSendMsg = body;
    }
}
