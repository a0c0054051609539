/*
 * Shows and hides an activity list overlay on the host Activity, gated by the switch value in
 * biaozhi. The constructor posts a WholeSwitchTask carrying mFileHandler to BussinessHandler, and
 * results come back as messages on the main looper. Message 5 carries switch response text that
 * sets and saves biaozhi, 7 reloads the saved switch, and 1 pushes the controller's online message
 * container into the dialog. setParams refreshes the dialog, requests the data again through the
 * handler, then starts the native connection. After destroy the dialog is null, and the next show
 * builds a new one.
 */
package com.tencent.tplay.agent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.business.BussinessHandler;
import com.tencent.tplay.controller.ActiveDataController;
import com.tencent.tplay.db.FileUtil;
import com.tencent.tplay.jni.JNINetWork;
import com.tencent.tplay.model.SwitchCls;
import com.tencent.tplay.network.Config;
import com.tencent.tplay.task.WholeSwitchTask;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.ResGetUtil;
import com.tencent.tplay.view.ActiveDialog;

@SuppressLint("HandlerLeak")
public class AmsAgent extends ActiveBaseAgent {
    protected Context mContext;
    private FrameLayout.LayoutParams params;
    private ActiveDialog dialog;
    /**
     * Switch state starts at -1 and changes only in handler cases 5 and 7; showActiveListDialog
     * proceeds only when it equals Config.SWITCH_OK, and closeActviteListDialog does nothing when
     * it equals Config.SWITCH_FALSE.
     */
    private int biaozhi=-1;
    int  sendCountWhenFail=3;
    private WholeSwitchTask task;
    private Animation move;
   /**
    * Bound to the application's main looper, so every case runs on the UI thread, where the dialog
    * view may be touched; an exception escaping a case is reported through ExceptionalLogCollect.
    */
   private Handler  mFileHandler=new Handler(ActiveManager.getApplicationContext().getMainLooper()){
       @Override
       public void handleMessage(Message msg) {
           try {
               switch (msg.what) {
                   case 1: {
                       if (dialog != null && ActiveDataController.getInstance() != null && ActiveDataController.getInstance().onlineMsgInfoDataContainer != null) {
                           if (ActiveDataController.getInstance().onlineMsgInfoDataContainer.msg_control != null)
                           {
                                String coType=ActiveDataController.getInstance().onlineMsgInfoDataContainer.msg_control.log_report_level;
                               String logLevel="2";
                               // The level comes from log_report_level and the second level is
                               // fixed at 2; a non-numeric level throws before setData, and the
                               // outer catch reports it.
                               if(!TextUtils.isEmpty(coType)&&!TextUtils.isEmpty(logLevel))
                               ExceptionalLogCollect.init(mContext, Integer.valueOf(coType), Integer.valueOf(logLevel), ActiveManager.SDKVERSION,ActiveManager.userInfor.get("openid"),"192.168.21.1","",ActiveManager.userInfor.get("appid"));

                           }
                           dialog.setData(ActiveDataController.getInstance().onlineMsgInfoDataContainer);

                       }
                   }
                   break;
                   case 5://需要判断开关接口成功的参数
                   {
                       try {
                           String result = (String) msg.obj;
                           String comment = result.substring(result.indexOf("/*"), result.length());
                           String json = result.replace(comment, "");
                           SwitchCls swi = JSON.parseObject(json, SwitchCls.class);
                           if (swi != null && !TextUtils.isEmpty(swi.all)) {
                               // When all is "1", biaozhi comes from feiji_android and is set, and
                               // saved for case 7, only if that field is non-empty.
                               if ("1".equals(swi.all)) {
                                   if (!TextUtils.isEmpty(swi.feiji_android)) {
                                       biaozhi = Integer.valueOf(swi.feiji_android);
                                       FileUtil.saveSwitch(mContext, Config.SWITCH_ALL, swi.feiji_android);
                                   }

                               } else if ("0".equals(swi.all)) {
                                   // Any all value other than "1" or "0" leaves biaozhi and the
                                   // saved switch untouched.
                                   biaozhi = Integer.valueOf(swi.all);
                                   FileUtil.saveSwitch(mContext, Config.SWITCH_ALL, swi.all);
                               }
                           }
                       } catch (Exception ex) {
                           ex.printStackTrace();
                       }
                   }
                   break;
                   case 7: {
                       // Restores the switch saved by case 5; a null or non-numeric stored value
                       // makes Integer.valueOf throw, and the outer catch reports it.
                       biaozhi = Integer.valueOf(FileUtil.getSwitch(mContext));
                   }
                   break;

               }
           } catch (Exception ex) {
               ex.printStackTrace();
               ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
           }
       }
   };

    /**
     * The switch task is queued first so its result can reach mFileHandler; if a later step
     * throws, the remaining fields stay null and the error is only reported.
     */
    public AmsAgent(Context context) {
        mContext=context;
        try {
            task=new WholeSwitchTask(mContext,mFileHandler);
            BussinessHandler.getInstance().post(task);
            dialog=new ActiveDialog(mContext);
             move = AnimationUtils.loadAnimation(mContext, ResGetUtil.myAnima);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }

    }

    @Override
    public void setParams(String app_id, String open_id, String access_token,String acctype, String area_id, String spartition, String iNewsType, long trigger_type, String gameAppVersion) {
        try {
            initData();
            if (ActiveDataController.getInstance() != null)
                ActiveDataController.getInstance().getPlayerOnlineMsgInfoFromMemory(mFileHandler);
            initJni();

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }


    }
    /**
     * If either native call throws, the dialog is not cleared and the error is reported.
     */
    public   void  initJni()
    {
        try
        {
            JNINetWork.initTcpConnection();
            JNINetWork.InitAutoExitCallback();
            dialog.clearDialog();
       }
        catch (Exception e)
        {
            e.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
        }


    }
    public   void initData()
    {
        try {
            if (dialog != null && ActiveDataController.getInstance() != null && ActiveDataController.getInstance().onlineMsgInfoDataContainer != null) {
                dialog.clearDialog();
                dialog.setData( ActiveDataController.getInstance().onlineMsgInfoDataContainer);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }

    }
    @Override
    public void showActiveListDialog() {
        // mContext is cast to Activity in both branches; a non-Activity context throws
        // ClassCastException, which is reported without printing a stack trace.
        try
        {
           if(mContext!=null)
            {
                if(biaozhi!=Config.SWITCH_OK)//开关为关闭状态
                    return;
                    // With no dialog left after destroy, data is requested again through
                    // mFileHandler and a fresh dialog is built before being attached.
                    if(dialog==null&&ActiveDataController.getInstance() != null) {
                        ActiveDataController.getInstance().getPlayerOnlineMsgInfoFromMemory(mFileHandler);
                        dialog=new ActiveDialog(mContext);
                        // The dialog is attached full-screen and centred over the Activity
                        // content, then animated before being shown.
                        params.gravity = Gravity.CENTER;
                        ((Activity) mContext).addContentView(dialog, params);
                        dialog.startAnimation(move);
                        dialog.showDialog();
                    }
                    else {
                        params.gravity = Gravity.CENTER;
                        ((Activity) mContext).addContentView(dialog, params);
                        dialog.startAnimation(move);
                        dialog.showDialog();
                    }

            }

        }catch (Exception ex)
        {

            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);

        }


    }

    @Override
    public void closeActviteListDialog()
    {
        try
        {
            if(biaozhi!=Config.SWITCH_FALSE) {
                // Detaching from the parent that showActiveListDialog added it to lets a later
                // show add the same view again.
                if (dialog != null && dialog.getParent() != null) {
                    ((ViewGroup) dialog.getParent()).removeView(dialog);
                }
                if (dialog != null) {
                    dialog.dismiss();
                    System.gc();
                    System.gc();

                }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }

    }

    @Override
    public void destroy() {

        try
        {
            // The reference is cleared so the next showActiveListDialog builds a new dialog;
            // unlike closeActviteListDialog, the view is not detached from its parent here.
            if(dialog!=null) {
                dialog.dismiss();
                dialog.onDestroy();
                dialog = null;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }

    }


}
