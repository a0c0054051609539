/*
 * Bridges Java to the native "pandora" library: the static block loads it when the class is first
 * used, the native methods call into it, and dataCallBack receives results as a string plus one of
 * the flag constants. dataCallBack moves to the UI thread of the current activity, reports the
 * event through ExceptionalLogCollect, and rebroadcasts the string under the action that matches
 * the flag.
 */
package com.tencent.tplay.jni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.NetBroadcastAction;

/**
 * JNI接口类
 *
 */
public class JNINetWork {

    static {

        // This must have run before any native method below is called; if the library is missing,
        // class initialization fails with UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("pandora");
    }
    //1：初始化长连接  2、关闭连接 3、请求用户登录（登录画面） 4：初始化push返回数据 5：获取活动列表 6：参加活动  7：参加活动
    public static final int INITTCPCON = 1;
    public static final int CLOSESOCKET = 2;
    public static final int SENDLOGIN = 3;
    public static final int INITPUSHDATA = 4;
    public static final int GETACTLIST = 5;
    public static final int ATTENDACT = 6;
    public static final int ATTENDALLACT = 7;
    /**
     * dataCallBack has no case for 8, so a callback with this flag is only written to the log.
     */
    public static final int SENDLOGREPORT = 8;//上报
    public static final int SETEXITCALLBACK = 9;//退出游戏回调函数
    // 初始化长连接  c++语言
    public static native int initTcpConnection();

    // 断开socket
    public static native int CloseSocket();

    // 检测网络连接状态
    public static native boolean isConnect();

    // 设置jni自动退出回调函数
    public static native boolean InitAutoExitCallback();

    // 初始化push数据回调  c++语言
    public static native void initPushDataCallback();

    // 请求加载游戏发送登录信息  c++语言
    public static native void sendLoginData(String loginData);

    // 获取活动列表  c++语言
    public static native void getActList(String dataList);

    // 参加活动
    public static native void attendAct(String dataList);

    // 参加全部活动
    public static native void attendActAll(String dataList);

    // 上报日志
    public static native void sendSDKLogReport(String tplayActiveList);


    /**
     * flags selects the broadcast, and data is passed through unchanged as its extra. The method
     * returns at once, and the work runs in the Runnable on the UI thread.
     */
    public static void dataCallBack(final String data, final int flags) {
        try {

            // A null context or one that is not an Activity makes the cast throw; the catch below
            // reports it as a system exception, and no broadcast is sent.
            Context activity = ActiveManager.getActivityContext();
            ((Activity) activity).runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // Every payload is logged here, including those whose flag no case handles.
                    Log.e("JNINetWork", data);
                    // Each broadcast uses its action name as the extra key that holds data, and only
                    // holders of NetBroadcastAction.permission, this app, receive it.
                    Intent mIntent = new Intent();
                    // Flags 1, 3, 4, 5, 6, 7 and 9 each send a broadcast, 2 only reports, and any
                    // other value does nothing more. For example, flags 5 with data d sends action
                    // GET_ACT_LIST carrying d under the key GET_ACT_LIST.
                    switch (flags) {

                        //1 初始化长连接
                        case INITTCPCON:
                            // Only this case adds a second log line ahead of the report.
                            Log.e("JNINETWORK", "INITTCPCON");
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- INITTCPCON ");
                            mIntent.setAction(NetBroadcastAction.INIT_TCP_CONNECT);
                            mIntent.putExtra(NetBroadcastAction.INIT_TCP_CONNECT, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                            break;
                        // Socket closing is reported but not broadcast, so receivers get no intent
                        // for it.
                        case CLOSESOCKET:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- CLOSESOCKET ");
                            break;
                        case SENDLOGIN:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- SENDLOGIN ");
                            mIntent.setAction(NetBroadcastAction.SEND_LOGIN_DATA);
                            mIntent.putExtra(NetBroadcastAction.SEND_LOGIN_DATA, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                            break;

                        case INITPUSHDATA:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- INITPUSHDATA ");
                            mIntent.setAction(NetBroadcastAction.INIT_PUSH_DATA);
                            mIntent.putExtra(NetBroadcastAction.INIT_PUSH_DATA, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                            break;

                        case GETACTLIST:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- GETACTLIST ");
                            mIntent.setAction(NetBroadcastAction.GET_ACT_LIST);
                            mIntent.putExtra(NetBroadcastAction.GET_ACT_LIST, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                            break;

                        case ATTENDACT:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- ATTENDACT ");
                            mIntent.setAction(NetBroadcastAction.ATTEND_ACT);
                            mIntent.putExtra(NetBroadcastAction.ATTEND_ACT, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                            break;

                        case ATTENDALLACT:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- ATTENDALLACT ");
                            mIntent.setAction(NetBroadcastAction.ATTEND_ACT_ALL);
                            mIntent.putExtra(NetBroadcastAction.ATTEND_ACT_ALL, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                            break;
                        // There is no break here: control falls into default, which only breaks,
                        // so the result is the same.
                        case SETEXITCALLBACK:
                            ExceptionalLogCollect.sendLogData(
                                    LogReport.INTERFACE_LOG, LogReport.SUCCESS, "JNINetWork::dataCallBack() -- SETEXITCALLBACK ");
                            mIntent.setAction(NetBroadcastAction.SETEXITCALLBACK);
                            mIntent.putExtra(NetBroadcastAction.SETEXITCALLBACK, data);
                            activity.sendBroadcast(mIntent, NetBroadcastAction.permission(activity));
                        default:
                            break;

                    }


                }
            });
        } catch (Exception e) {
            // This covers the cast and the runOnUiThread call. It also covers the body when
            // runOnUiThread runs it inline because the caller is already on the UI thread. An
            // exception in a posted body is thrown on the UI thread, outside this try.
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
    }


}
