/*
 * Abstract Runnable that carries a task type code and an optional CmdBase to send; subclasses
 * supply run. The type defaults to long connection.
 */
package com.tencent.pandora.logcollect.util;

import ralronix.PushInterface;

public abstract class TaskInfo implements Runnable
{
	public static final int TASK_TYPE_LONG_CONNECT = 0x01;
	public static final int TASK_TYPE_SHORT_CONNECT = 0x02;
	public static final int TASK_TYPE_HTTP = 0x03;
	public static final int TASK_TYPE_OTHER = 0x04;
	public int taskType = TASK_TYPE_LONG_CONNECT;
	/**
	 * Null unless the three-argument constructor is used.
	 */
	public PushInterface.CmdBase mSendMsg;

	public TaskInfo()
	{
		super();
	}

	public TaskInfo(int taskType)
	{
		super();
		this.taskType = taskType;
	}

	public TaskInfo(int taskType, PushInterface.CmdBase mSendMsg)
	{
		super();
		this.taskType = taskType;
		this.mSendMsg = mSendMsg;
	}


}
