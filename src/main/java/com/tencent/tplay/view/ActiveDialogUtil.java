/*
 * Keeps one shared holder that lazily builds a loading spinner, a success dialog and a failure
 * dialog, and reuses each one once it exists. Each dialog is built on its first show with the
 * context passed then, and is kept until onDestroy. stopLoading closes the spinner only while it
 * is showing. onDestroy drops every dialog and the shared instance, so the next getInstance call
 * starts over. Exceptions thrown while building or showing a dialog are printed and sent to
 * ExceptionalLogCollect instead of reaching the caller.
 */
package com.tencent.tplay.view;

import android.content.Context;

import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.ResGetUtil;

public class ActiveDialogUtil {

    private static ActiveDialogUtil instance = null;

    /**
     * Returns the shared instance, creating it on the first call or after onDestroy has cleared
     * it.
     */
    public static ActiveDialogUtil getInstance() {

        if (instance == null) {
            instance = new ActiveDialogUtil();
        }

        return instance;
    }

    public ActiveSuccessDialog activeSuccessDialog;
    public ActiveLoading activeLoading;
    public ActiveFailedDialog failedDialog;

    /**
     * 显示加载框
     *
     * @param context (activity.this,new一个新对象都可以)
     */
    public void showLoading(Context context) {

        try {
            // The context only matters when the spinner is first built; later calls reuse the
            // dialog made with the earlier context.
            if (activeLoading == null) {
                activeLoading = new ActiveLoading(context, ResGetUtil.draw_dialog);
            }

            if (activeLoading != null) {
                activeLoading.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
    }

    /**
     * 显示成功弹框
     *
     * @param context activity.this,new一个新对象都可以
     * @param style   弹框样式（ActiveSuccessDialog.ATTEND_ALL / ATTEND_SINGLE）
     * @param url     奖品图标地址
     * @param prize   奖品提示语
     */
    public void showSuccessDialog(Context context, String url, int style, String prize) {
        try {
            if (activeSuccessDialog == null) {
                activeSuccessDialog = new ActiveSuccessDialog(context,
                        ResGetUtil.qmsdk_translucent, url, prize);
            }
            if (activeSuccessDialog != null) {

                // The dialog object is reused across calls, so the prize image is loaded again
                // from url on every call, not only in the constructor.
                activeSuccessDialog.setImageUrl(url);
                activeSuccessDialog.showDialog(style, prize);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }
    }

    /**
     * 显示失败弹框
     *
     * @param context
     * @param prize
     */
    public void showFailedDialog(Context context, String prize) {
        try {
            if (failedDialog == null) {
                failedDialog = new ActiveFailedDialog(context);
            }
            if (failedDialog != null) {
                failedDialog.showDialog(prize);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }

    }

    /**
     * 关闭加载框
     */
    public void stopLoading() {
        // The isShowing guard makes this a no-op when the spinner was never built, never shown or
        // is already closed.
        if (activeLoading != null && activeLoading.isShowing()) {
            activeLoading.dismiss();
        }
    }

    /**
     * 页面销毁时调用
     */
    public void onDestroy() {
        try {
            // Dismiss the spinner before dropping its reference, since nothing could close it
            // afterwards.
            stopLoading();
            activeSuccessDialog = null;
            activeLoading = null;
            failedDialog = null;

            // Clearing the singleton makes the next getInstance build a new holder, whose dialogs
            // are then rebuilt with a fresh context.
            instance = null;
        } catch (Exception ex) {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }
    }
}
