/*
 * Owns the single agent behind ActiveManager. init builds it once from an activity, and getAgent
 * returns it. destroy frees the socket, dialogs and agent resources but keeps the agent object,
 * while exit destroys the agent and discards it, so the next init creates a new one.
 */
package com.tencent.tplay;

import android.app.Activity;
import android.util.Log;

import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.agent.ActiveBaseAgent;
import com.tencent.tplay.agent.AmsAgent;
import com.tencent.tplay.jni.JNINetWork;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.view.ActiveDialogUtil;

public class ActiveManagerInner {
	private static ActiveBaseAgent agent;
	private static String TAG = "ActivieManagerInner";
	
	public static void init(Activity context)
	{
		try {
			if (context != null && agent == null) {
				agent = new AmsAgent(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
		}
	}
	
	public static ActiveBaseAgent getAgent() {
		if (agent == null) {
			Log.e(TAG, "please ActivieManagerInner init first !!!!");
		}
		return agent;
	}

	/**
	 * Keeps the agent reference, so getAgent still returns it afterwards.
	 */
	public static void destroy() {
		JNINetWork.CloseSocket();
		ActiveDialogUtil.getInstance().onDestroy();
		if (agent != null) {
			agent.destroy();
		}
	}

	public static void exit() {
		if (agent != null) {
			agent.destroy();
		}
		agent = null;
	}
}
