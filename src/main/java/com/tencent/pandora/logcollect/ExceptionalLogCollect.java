/*
 * Holds the reporting context in static fields and uses it to send log reports. init stores the
 * context, log level, SDK version, user id and IP, and passes ids to HttpManager; if the network
 * is up, it uploads stored log files over HTTP, and when the TCP switch is 1 it also runs a second
 * HTTP upload on a new thread. Both sendLogData overloads build a report from those statics,
 * append its JSON to the local cycle file, and queue a TCP task when the switch is 1. init must
 * run first: until it sets the context, both senders do nothing. Any exception while sending is
 * swallowed.
 */
package com.tencent.pandora.logcollect;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.pandora.logcollect.Upload.HttpManager;
import com.tencent.pandora.logcollect.Upload.TCPLogManagerTask;
import com.tencent.pandora.logcollect.Upload.TCPLogUploadManager;
import com.tencent.pandora.logcollect.Upload.UploadLogManager;
import com.tencent.pandora.logcollect.util.FileHelper;
import com.tencent.pandora.logcollect.util.SDKFileName;
import com.tencent.pandora.logcollect.util.SDKLogReportModel;
import com.tencent.tplay.network.NetWorkUtil;

public class ExceptionalLogCollect {
	/**
	 * Only the value 1 enables TCP sending and the extra threaded HTTP upload; init copies the
	 * caller's switch here for sendLogData.
	 */
	private static int TCPSwitchs = 0;
	public static Context mContext = null;
	public static long uintLogLevels;
	public static String strSdkVersions;//SDK版本号
	public static String strOpenids;//用户ID
	public static String strUserips;//用户IP
	public static SDKLogReportModel	srm=null;
	public ExceptionalLogCollect(){
		
	}
	/**
	 * A null context returns at once and keeps all earlier values; otherwise values are stored
	 * before the network check, so sendLogData has them even when nothing is uploaded now.
	 */
	public static void init(Context context,int TCPSwitch,int uintLogLevel,String strSdkVersion,String strOpenid,String strUserip,String strExtra,String appId){
		if(context==null){
			return;
		}
		mContext = context;
		TCPSwitchs=TCPSwitch;
		uintLogLevels = uintLogLevel;
		strSdkVersions = strSdkVersion;
		strOpenids = strOpenid;
		strUserips = strUserip;
		// The platform id is always "1" here; the three ids end up in every upload query string.
		HttpManager.init(appId, strOpenids, "1");
		//检测网络
		if(mContext!=null&&!NetWorkUtil.getInstance().isNetworkConnected(mContext)){
			// With no network, only a toast appears; no upload starts and this method does not
			// retry.
			Toast.makeText(mContext, "网络不可用,请检查网络", Toast.LENGTH_LONG).show();
		}else{
			//上传异常日志
			UploadLogManager.getInstance(mContext).uploadLogFile("http://upload.example/control/Common/UploadTxt.php");

			if(TCPSwitch==1){//1启用
				new Thread(){
					public void run(){
						SDKFileName.uploadHttpData("http://upload.example/control/Common/UploadTxt.php");
					}
				}.start();
			}
		}
	}
	public static void sendLogData(long uintReportType,long uintToreturncode,String strRespara)
	{
		try {
			if(mContext!=null&&NetWorkUtil.getInstance().isNetworkConnected(mContext)){
			// Combines the values saved by init with the caller's report type, return code and
			// text.
			srm = new SDKLogReportModel(uintLogLevels, strSdkVersions, strOpenids, strUserips, uintReportType, uintToreturncode, strRespara);
			TCPLogManagerTask task = new TCPLogManagerTask(srm);	
			if(srm!=null){
				String json=JSON.toJSONString(srm);
				FileHelper.setToCycle(json);	
			}
			if(TCPSwitchs==1){
				TCPLogUploadManager.getInstance().uploadLog(task);	
			}
			}
		} catch (Exception e) {
		}
		
	}
	public static void sendLogData(long uintReportType,long uintToreturncode,Exception e)
	{
		try {
			if(mContext!=null&&NetWorkUtil.getInstance().isNetworkConnected(mContext)){
				StringBuilder sb = new StringBuilder();
				// Each stack frame adds a newline and then "class---file---method---line" plus a
				// newline, e.g. "\nFoo---Foo.java---run---12\n".
				for(StackTraceElement ste:e.getStackTrace()){
					sb.append("\n");
					sb.append(ste.getClassName()).append("---").append(ste.getFileName()).append("---").append(ste.getMethodName()).append("---").append(ste.getLineNumber()).append("\n");
				}
				srm = new SDKLogReportModel(uintLogLevels, strSdkVersions, strOpenids,  strUserips,uintReportType, uintToreturncode,sb.toString());
				TCPLogManagerTask task = new TCPLogManagerTask(srm);
				if(srm!=null){
					String json=JSON.toJSONString(srm);
					FileHelper.setToCycle(json);	
				}
				if(TCPSwitchs==1){
					TCPLogUploadManager.getInstance().uploadLog(task);	
				}
			}
		} catch (Exception e2) {
		}
		
		
	}
	
}
