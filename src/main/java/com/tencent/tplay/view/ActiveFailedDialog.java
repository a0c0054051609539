/*
 * Shows a centered translucent dialog with a background image, a message text and a confirm button
 * that closes it. The constructor inflates the layout and repositions the three views with layout
 * params from ScreenApdaterUtil. The text is centered horizontally, its top is aligned with the
 * background's top and then pushed down by a margin, and the button is placed below the text.
 * showDialog shows the window and then sets the message. onDestroy only drops the view references.
 */
package com.tencent.tplay.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.ResGetUtil;
import com.tencent.tplay.tool.ScreenApdaterUtil;

/**
 * 失败提示弹窗
 *
 */
public class ActiveFailedDialog extends Dialog implements View.OnClickListener {
    private ImageView ams_failed_bg;
    private TextView awardsTextView;
    private ImageButton sureButton;

    /**
     * Failures after the super call are printed and reported rather than thrown, so the caller
     * still receives a dialog object.
     */
    public ActiveFailedDialog(Context context) {
        super(context, ResGetUtil.qmsdk_translucent);
        try {
            setContentView(ResGetUtil.qmsdk_lingjiangtanchu_layout);
            ams_failed_bg = (ImageView) findViewById(ResGetUtil.ams_failed_bg);
            if (ams_failed_bg != null) {
                RelativeLayout.LayoutParams params = ScreenApdaterUtil.getInstance().getDialogBgParams();
                // CENTER_IN_PARENT keeps the background in the middle of the dialog whatever size
                // the adapter returns.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                ams_failed_bg.setLayoutParams(params);
            }
            awardsTextView = (TextView) findViewById(ResGetUtil.ams_failed_text);
            if (awardsTextView != null) {
                RelativeLayout.LayoutParams params = ScreenApdaterUtil.getInstance()
                        .getDialogCenterBgParams();
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                // ALIGN_TOP plus topMargin puts the text inside the upper part of the background
                // rather than above it.
                params.addRule(RelativeLayout.ALIGN_TOP, ResGetUtil.ams_failed_bg);
                params.topMargin = ScreenApdaterUtil.getInstance().getDialogCenterMarginTop();
                awardsTextView.setLayoutParams(params);
            }
            sureButton = (ImageButton) findViewById(ResGetUtil.ams_failed_button);
            if (sureButton != null) {
                RelativeLayout.LayoutParams params = ScreenApdaterUtil.getInstance()
                        .getDialogButtonBgParams();
                // BELOW chains the button to the text, so moving the text also moves the button.
                params.addRule(RelativeLayout.BELOW, ResGetUtil.ams_failed_text);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                params.topMargin = ScreenApdaterUtil.getInstance()
                        .getDialogCenterMarginBottom();
                sureButton.setLayoutParams(params);
            }
            sureButton.setOnClickListener(this);
            // Setting gravity on the window attributes centers the whole dialog on screen.
            getWindow().getAttributes().gravity = Gravity.CENTER;
        } catch (Exception ex) {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }
    }

    /**
     * The window is shown first and the text set afterwards; setAwardsText can change it while the
     * dialog is open.
     */
    public void showDialog(String text) {
        super.show();
        awardsTextView.setText(text);
    }

    public void setAwardsText(String content) {
        awardsTextView.setText(content);
    }

    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button closes the dialog; it is the only view given this listener in
        // the constructor.
        if (v == sureButton) {
            dismissDialog();
        }
    }

    public void onDestroy() {
        awardsTextView = null;
        sureButton = null;
        ams_failed_bg = null;
    }
}
