/*
 * Task that fetches the global-switch script over HTTP and posts the outcome to the given Handler.
 * It sends what 5 with the response text as obj when the response is non-null, and what 7 when it
 * is null. Nothing is fetched or sent when the context is null.
 */
package com.tencent.tplay.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.tplay.business.TaskInfo;

import tencent.ieg.mcross.HttpHelper;

public class WholeSwitchTask extends TaskInfo {

	private Context mContext;
	private Handler mHandler;

	/**
	 * 控制开关是否开启（请求腾讯大平台）
	 * 
	 * @param context
	 * @param handler
	 */
	public WholeSwitchTask(Context context, Handler handler) {
		this.mContext = context;
		this.mHandler = handler;
		taskType = TASK_TYPE_SHORT_CONNECT;
	}

	@Override
	public void run() {

		if (mContext != null) {
			HttpHelper httpHelper = new HttpHelper(mContext);
			// 全局开关的开启状态请求地址
			String response = httpHelper.getRequest("http://static-host.example/images/pandora/pandora.js");

			// Message.obtain reuses a Message from the global pool instead of allocating a new
			// one.
			Message msg = Message.obtain();
			try {
				if (response != null) {
					msg.obj = response;
					msg.what = 5;
				}else {
					msg.what = 7;
				}
				// Only this send and the message setup sit inside the try; the HTTP call above
				// runs outside it.
				mHandler.sendMessage(msg);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
