/*
 * Displays a loading dialog made of two circle images, each running its own animation resource
 * with a linear interpolator. showDialog shows the window and then loads and starts both
 * animations. dismiss closes the window and resets both animations. Touching the root layout
 * resets the animations and closes the dialog. The animations are created only in showDialog, so
 * dismiss and the touch handler need showDialog to have run at least once.
 */
package com.tencent.tplay.view;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.ResGetUtil;

public class ActiveLoading extends Dialog {
    private ImageView insideCircle, outsideCircle;
    /**
     * Kept so that showDialog can load the animation resources each time the dialog is shown.
     */
    private Context mContext;
    private Animation insideAni, outsideAni;
    private RelativeLayout dialog;

    public ActiveLoading(Context context, int theme) {
        super(context, theme);
        try {
            mContext = context;
            setContentView(ResGetUtil.qmsdk_loading_layout);
            insideCircle = (ImageView) findViewById(ResGetUtil.ams_dialog_neiyuan);
            outsideCircle = (ImageView) findViewById(ResGetUtil.ams_dialog_waiyuan);
            dialog = (RelativeLayout) findViewById(ResGetUtil.ams_loading_dialog_layout);
            // Any touch on the root layout closes the spinner; returning false leaves the event
            // unconsumed for other handlers.
            dialog.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    insideAni.reset();
                    outsideAni.reset();
                    dismiss();
                    return false;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }
    }

    public void showDialog() {
        super.show();
        // Both animations are loaded again on every show, so each show plays them from the
        // beginning.
        insideAni = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_loading_neiyuan);
        outsideAni = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_loading_waiyuan);
        insideCircle.setAnimation(insideAni);
        outsideCircle.setAnimation(outsideAni);
        // A linear interpolator keeps progress evenly paced instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        insideAni.setInterpolator(lin);
        LinearInterpolator lin2 = new LinearInterpolator();
        outsideAni.setInterpolator(lin2);
        insideAni.startNow();
        outsideAni.startNow();
    }

    @Override
    public void dismiss() {
        // The window is closed first, so resetting the animations happens after the circles are no
        // longer visible.
        super.dismiss();
        insideAni.reset();
        outsideAni.reset();
    }

    /**
     * Drops the view and animation references held by the dialog.
     */
    public void onDestroy() {
        insideCircle = null;
        outsideCircle = null;
        insideAni = null;
        outsideAni = null;
        dialog = null;
    }
}
