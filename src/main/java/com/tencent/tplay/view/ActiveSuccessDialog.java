/*
 * Shows a centered translucent success dialog. At the top is a banner with a sunshine image and a
 * success title image; below it is a row holding a message text and a prize image. The constructor
 * builds the banner and row views in code and starts loading the prize image. setImageUrl reloads
 * that image when the dialog is reused. Both showDialog overloads choose by style which parts of
 * the row are visible, then start three entrance animations. Touching the root layout resets those
 * animations and closes the dialog, so showDialog must have run first.
 */
package com.tencent.tplay.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.tencent.pandora.logcollect.ExceptionalLogCollect;
import com.tencent.tplay.tool.LogReport;
import com.tencent.tplay.tool.ResGetUtil;
import com.tencent.tplay.tool.ScreenApdaterUtil;

public class ActiveSuccessDialog extends Dialog {
    private TextView successText;
    private ImageView prizeView;
    private ImageView iv_sun;
    private ImageView iv_Success;
    private LinearLayout prizeRow;
    /**
     * These animations are loaded again on every showDialog call, so each show replays them from
     * the start.
     */
    private Animation sunAnimation, successTextAnimation, prizeRowAnimation, starAnimation;
    private RelativeLayout success_dialog;
    private Context mContext;
    /**
     * Style codes for showDialog. ATTEND_ALL hides the prize image and ATTEND_SINGLE shows it; any
     * other value leaves visibility as it was.
     */
    public static final int ATTEND_ALL = 1;
    public static final int ATTEND_SINGLE = 2; //只有一张字符进行兑奖

    public ActiveSuccessDialog(Context context, int theme, String imageUrl, String prizeName) {
        super(context, ResGetUtil.qmsdk_translucent);
        try {
            mContext = context;
            setContentView(ResGetUtil.qmsdk_success_layout);
            success_dialog = (RelativeLayout) findViewById(ResGetUtil.success_dialog);
            // Setting gravity on the window attributes centers the dialog on screen.
            getWindow().getAttributes().gravity = Gravity.CENTER;
            RelativeLayout rl = (RelativeLayout) findViewById(ResGetUtil.ams_top);

            // The sun and title images are created in code and added with adapter params, so their
            // sizes come from ScreenApdaterUtil rather than from the layout file.
            iv_sun = new ImageView(mContext);
            RelativeLayout.LayoutParams sun_params = ScreenApdaterUtil.getInstance().getActiveSunParams();
            sun_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            iv_sun.setImageResource(ResGetUtil.ams_sunshine);

            iv_Success = new ImageView(mContext);
            RelativeLayout.LayoutParams Success_params = ScreenApdaterUtil.getInstance()
                    .getActiveSuccessParams();
            // The title is centered both ways in the banner, while the sun is centered only
            // horizontally.
            Success_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            Success_params.addRule(RelativeLayout.CENTER_VERTICAL);
            iv_Success.setImageResource(ResGetUtil.ams_lingqu_text);

            rl.addView(iv_sun, sun_params);
            rl.addView(iv_Success, Success_params);

            prizeRow = (LinearLayout) findViewById(ResGetUtil.ams_ll);
            successText = new TextView(mContext);
            LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // This default message is overwritten per style by showDialog(int, String).
            successText.setText("以下奖励已发放到邮箱");
            successText.setTextColor(Color.WHITE);
            // The single-argument setTextSize uses scaled pixels, so the size 10 follows the
            // user's font scale.
            successText.setTextSize(10);

            prizeView = new ImageView(mContext);
            LinearLayout.LayoutParams prize_params = ScreenApdaterUtil.getInstance()
                    .getActivePrizeParams();
            prize_params.topMargin = ScreenApdaterUtil.getInstance().getPixels(8, mContext);
            // With a url, the image loads asynchronously and the bitmap is set when it is ready. A
            // null or empty url shows the ams_example background instead.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.getInstance().loadImage(imageUrl, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        try {
                            prizeView.setImageBitmap(loadedImage);
                            // Resource id 0 removes the background, so the placeholder does not
                            // show behind the loaded bitmap.
                            prizeView.setBackgroundResource(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
                        }
                    }
                });
            } else {
                prizeView.setBackgroundResource(ResGetUtil.ams_example);
            }

            // The text is added before the image, so in the row the message comes first and the
            // image follows.
            prizeRow.addView(successText, tv_params);
            prizeRow.addView(prizeView, prize_params);

            // Any touch on the root resets the three entrance animations and closes the dialog;
            // returning false leaves the event unconsumed.
            success_dialog.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    sunAnimation.reset();
                    successTextAnimation.reset();
                    prizeRowAnimation.reset();
                    dismiss();
                    return false;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, ex);
        }
    }

    /**
     * Replaces the prize image on a reused dialog. The bitmap is applied in the loader callback
     * whenever loading finishes.
     */
    public void setImageUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    try {
                        prizeView.setImageBitmap(loadedImage);
                        prizeView.setBackgroundResource(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ExceptionalLogCollect.sendLogData(LogReport.SYSEXP_LOG, LogReport.FAIL, e);
                    }
                }
            });
        } else {
            // Clearing the bitmap first stops an image from an earlier prize from covering the
            // placeholder.
            prizeView.setImageBitmap(null);
            prizeView.setBackgroundResource(ResGetUtil.ams_example);
        }
    }

    /**
     * Removes literal <p> and <br> tags, so "<p>Gold x1<br>" becomes "Gold x1". A null prize
     * throws a NullPointerException.
     */
    public void setPrizeText(String prize) {
        successText.setText(prize.replace("<p>", "").replace("<br>", ""));
    }

    /**
     * For ATTEND_ALL this form hides both the text and the image, leaving only the banner.
     */
    public void showDialog(int style) {
        super.show();
        switch (style) {
            case ATTEND_ALL:
                // 参与了所有的活动
                successText.setVisibility(View.GONE);
                prizeView.setVisibility(View.GONE);
                break;
            case ATTEND_SINGLE:
                // 没有参与全部的活动,只有一个码参与。
                successText.setVisibility(View.VISIBLE);
                prizeView.setVisibility(View.VISIBLE);
                break;
        }
        sunAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_totop);
        LinearInterpolator lin = new LinearInterpolator();
        sunAnimation.setInterpolator(lin);
        successTextAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_tobottom);
        // fillAfter keeps the title and the row in their final animated state. The sun animation
        // has no fillAfter, so the sun returns to its layout position when its animation ends.
        successTextAnimation.setFillAfter(true);
        prizeRowAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_tobody);
        prizeRowAnimation.setFillAfter(true);
        starAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_star);
        starAnimation.setFillAfter(true);
        iv_sun.setAnimation(sunAnimation);
        iv_Success.setAnimation(successTextAnimation);
        prizeRow.setAnimation(prizeRowAnimation);
        // startNow sets the start time to the current time, so the animations begin at once.
        sunAnimation.startNow();
        successTextAnimation.startNow();
        prizeRowAnimation.startNow();
    }

    /**
     * Unlike the one-argument form, ATTEND_ALL here keeps the text visible with a general
     * delivered-to-mailbox message and hides only the image.
     */
    public void showDialog(int style, String message) {
        super.show();
        switch (style) {
            case ATTEND_ALL:
                // 参与了所有的活动
                successText.setVisibility(View.VISIBLE);
                successText.setText("奖励已发放到邮箱");
                prizeView.setVisibility(View.GONE);
                break;
            case ATTEND_SINGLE:
                // 没有参与全部的活动,只有一个码参与。
                successText.setVisibility(View.VISIBLE);
                successText.setText("以下奖励已发放到邮箱");
                prizeView.setVisibility(View.VISIBLE);
                break;
        }
        sunAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_totop);
        LinearInterpolator lin = new LinearInterpolator();
        sunAnimation.setInterpolator(lin);
        successTextAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_tobottom);
        successTextAnimation.setFillAfter(true);
        prizeRowAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_tobody);
        prizeRowAnimation.setFillAfter(true);
        starAnimation = AnimationUtils.loadAnimation(mContext, ResGetUtil.ams_star);
        starAnimation.setFillAfter(true);
        iv_sun.setAnimation(sunAnimation);
        iv_Success.setAnimation(successTextAnimation);
        prizeRow.setAnimation(prizeRowAnimation);
        sunAnimation.startNow();
        successTextAnimation.startNow();
        prizeRowAnimation.startNow();
    }

    /**
     * Drops the context and every view and animation reference held by the dialog.
     */
    public void onDestroy() {
        mContext = null;
        sunAnimation = null;
        successTextAnimation = null;
        prizeRowAnimation = null;
        starAnimation = null;
        successText = null;
        prizeView = null;
        iv_sun = null;
        iv_Success = null;
        prizeRow = null;
    }
}
