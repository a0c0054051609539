/*
 * Sends one ad-event report. It logs the item's fields, has FormatLog turn the item into a
 * protobuf report, serializes that with MessageNano and hands the bytes to UploadLog. The int
 * constants name the event kinds and jump kinds that a Report carries.
 */
package com.tencent.tplay.report;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.nano.MessageNano;
import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.model.Report;
import com.tencent.tplay.tool.FormatLog;
import com.tencent.tplay.tool.LogReport;

import tencent.ieg.mcross.UploadLog;

/**
 * 
 * 上报广告类型
 * 
 * 
 */
public class ReportEvent {
    /** 请求广告 **/
    public static final int TYPE_SHOW       = 1;
    /** 广告点击 **/
    public static final int TYPE_CLICK      = 2;
    /** 广告投递 **/
    public static final int TYPE_JUMP       = 3;
    /** 广告加载 **/
    public static final int TYPE_OPEN       = 4;
    /** 广告关闭 **/
    public static final int TYPE_CLOSE      = 5;
    /** 拉起 **/
    public static final int TYPE_INIT	  = 6;



    /** 一键下载 **/
    public static final int JUMP_TYPE_JOIN = 1;
    /** 跳转文本页 **/
    public static final int JUMP_TYPE_TEXT = 2;

    public static void upload(Context context, Report aditem) {
        try {
        	if (aditem != null) {
        		Log.e("cloud", "[acitId:" + aditem.actId + ",moduleId:" + aditem.moduleId + ",jumpType:" + aditem.jumpType + ",jumpUrl:" + aditem.jumpUrl+ ",chan_id:" +aditem.channelId + ",typeShangbao:"+ aditem.typeShangbao + "]");
			}
        	
            // Runs even for a null item, for which formReport returns null; anything thrown while
            // building, serializing or uploading is handled by the catch below.
            UploadLog.getInstance().upload(MessageNano.toByteArray(FormatLog.getInstance().formReport(aditem)));
        } catch (Exception e) {
            e.printStackTrace();
            // Failures go to the exceptional-log collector as a system-exception log with FAIL
            // status instead of propagating to the caller.
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
    }
}
