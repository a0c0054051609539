/*
 * Turns sizes given on a fixed 640 by 1136 reference layout into pixel sizes and Android layout
 * parameters for the current screen. A single shared instance is used: init reads the display
 * metrics, stores the short side as the width and the long side as the height, and derives the
 * scale factors that nearly every other method reads. Until init runs, the rates and screen sizes
 * are zero, so the scaled results come out as 0. onDestroy drops the shared instance, so the next
 * getInstance builds a new object that needs init again.
 */
package com.tencent.tplay.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.tplay.ActiveManager;

/*
 * 屏幕适应辅助生成器类
 */

public class ScreenApdaterUtil {
	/**
	 * Shared instance, created lazily by getInstance and cleared by onDestroy.
	 */
	public static ScreenApdaterUtil instance;
	/**
	 * Always the shorter display side after init, so callers get portrait numbers in either
	 * orientation.
	 */
	public int screenWidth;
	public int screenHeight;
	private float screenDPI;
	/**
	 * Reference dialog width 610 scaled by the screen width, for example 720 * 610 / 640 = 686 on
	 * a 720 by 1280 screen; the list item and button sizes below are fractions of it.
	 */
	private int wid;
	/**
	 * Screen height divided by 1136, for example 1280 / 1136 ≈ 1.127.
	 */
	private float heightRate;
	/**
	 * Screen width divided by 640, for example 720 / 640 = 1.125.
	 */
	private float widthRate;
	private final int DIALOG_WIDTH = 610;
	private final int DIALOG_HEIGHT = 956;
	private final int SHEJITU_WIDTH = 640;
	private final int SHEJITU_HEIGHT = 1136;
	/**
	 * Sizes from here on are in reference-layout units and only become pixels after multiplying by
	 * widthRate or heightRate.
	 */
	private int DIALOG_RIGHT_DETAIL_LAYOUT_WIDTH = 457;
	private int TITLE_WIDTH = 517;
	private int TITLE_HEIGHT = 25;
	private int TITLE_BOTTOM_HEIGHT = 68;
	private int DIALOG_TITLE_HEIGHT = 94;
	private int DIALOG_TITLE_WIDTH = 526;

	private int DIALOG_CONTENT_HEIGHT = 300;
	private int DIALOG_CONTENT_WIDTH = 575;

	private int DIALOG_LIST_HEIGHT = 463;
	private int DIALOG_LIST_WIDTH = 594;

	private int ACTIVE_ITEM_HEIGHT = 103;
	private int ACTIVE_ITEM_WIDTH = 594;
	public int ACTIVE_ITEM_BG_WIDTH = 580;
	public int ACTIVE_ITEM_BG_HEIGHT = 111;
	private int LABLE_LEFT_WIDTH = 596;
	private int LABLE_LEFT_HEIGHT = 59;
	private int ACTIVE_ITEM_LEFT_PRIZE = 80;

	private int RADIO_GROUP_HEIGHT = 53;
	private int RADIO_GROUP_WIDTH = 594;

	private int RETURN_BTN_HEIGHT = 91;
	private int RETURN_BTN_WIDTH = 101;

	private int YIJIANLINGQU_BTN_HEIGHT = 98;
	private int YIJINALINGQU_BTN_WIDTH = 291;
	private int LINGQU_BTN_HEIGHT = 65;
	private int LINGQU_BTN_WIDTH = 130;

	private int FAILEG_DIALOG_BUTTON_WIDTH = 191;
	private int FAILEG_DIALOG_BUTTON = 66;
	private int FAILED_DIALOG_WIDTH = 600;
	private int FAILED_DIALOG_HEIGHT = 400;
	private int FAILED_DIALOG_CENTER = 200;
	private int RETURN_WIDTH = 98;
	private int pargressBarWidth = 200;
	private int pargressBarHeight = 13;
	private int IMAGE_CONTENT_HEIGHT = 145;
	private int IMAGE_CONTENT_WIDTH = 496;

	private int TABLE_WHOLE_WIDTH = 600;
	private int TABLE_WHOLE_HEIGHT = 50;

	public final int CLOSE_IMAGE_RATE = 720;

	public static ScreenApdaterUtil getInstance() {
		if (instance == null) {
			instance = new ScreenApdaterUtil();
		}
		return instance;
	}

	/**
	 * Must run before any sizing call, since every rate below is zero until then.
	 */
	public void init(Context context) {
		Resources resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// Swaps the sides in landscape so the width and height refer to the same physical sides in
		// either orientation.
		if (dm.widthPixels < dm.heightPixels) {
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
		} else {
			screenWidth = dm.heightPixels;
			screenHeight = dm.widthPixels;
		}
		screenDPI = dm.scaledDensity;
		// 获取实际比例
		wid = (int) (screenWidth * DIALOG_WIDTH / (float) SHEJITU_WIDTH);
		heightRate = screenHeight / (float) SHEJITU_HEIGHT;
		widthRate = screenWidth / (float) SHEJITU_WIDTH;
	}

	/**
	 * 将dip值转为像素，context为空时返回0
	 */
	public int getPixels(int va, Context context) {
		if (context == null) {
			return 0;
		}
		Resources r = context.getResources();
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, va, r.getDisplayMetrics());
	}

	/**
	 * Reads the top edge of the window's visible frame, which is the space taken above the window
	 * content.
	 */
	public int getStatusBarHeight(Activity context) {
		Rect frame = new Rect();
		context.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	public float getRate() {
		return heightRate;
	}

	public int getRateDip(int dip) {
		return (int) (dip * widthRate);
	}

	/**
	 * Scales both sides by heightRate alone, so the reference aspect ratio is kept, unlike
	 * getRelaLayoutParams.
	 */
	public Square getLayoutWidth(int width, int height) {
		int rheight = (int) (height * heightRate);
		int rwidth = (int) (width * heightRate);
		Square square = new Square();
		square.height = rheight;
		square.width = rwidth;
		return square;

	}

	class Square {
		public int width;
		public int height;
	}

	// 下面是生成relativeLayoutparams的组件

	public RelativeLayout.LayoutParams getRelaLayoutParams(int width, int height) {
		int rheight = (int) (height * heightRate);
		int rwidth = (int) (width * widthRate);
		return new RelativeLayout.LayoutParams(rwidth, rheight);
	}

	public LinearLayout.LayoutParams getLinearLayoutParams(int width, int height) {
		int rheight = (int) (height * heightRate);
		int rwidth = (int) (width * widthRate);
		return new LinearLayout.LayoutParams(rwidth, rheight);
	}

	/**
	 * Passes the values through unscaled, so callers must hand in pixel sizes or the layout
	 * constants.
	 */
	public RelativeLayout.LayoutParams getOriginRelaLayoutParams(int width,
			int height) {
		return new RelativeLayout.LayoutParams(width, height);
	}

	public LinearLayout.LayoutParams getOriginLinearLayoutParams(int width,
			int height) {
		return new LinearLayout.LayoutParams(width, height);
	}

	/**
	 * The factor 0.8 * 2.5 is 2, so this is size * (screenHeight / 720) * 2 / scaledDensity; with
	 * height 1280, density 2 and size 20 it gives 35. Before init it is 0 / 0, which casts to 0.
	 */
	public int getTextSize(int size) {
		float rateheight = screenHeight / 720f;
		return (int) (size * rateheight * 0.8 * 2.5 / screenDPI);

	}

	/**
	 * Same formula as getTextSize with factor 0.4 * 2.5 = 1, so a margin of 20 on a 1280-high
	 * screen at density 2 gives 17.
	 */
	public int getTopMagin(int magin) {
		float rateheight = screenHeight / 720f;
		return (int) (magin * rateheight * 0.4 * 2.5 / screenDPI);

	}

	public RelativeLayout.LayoutParams getDialogParams() {
		int height = (int) (DIALOG_HEIGHT * heightRate);
		int width = (int) (DIALOG_WIDTH * widthRate);
		return getOriginRelaLayoutParams(width, height);
	}

	/**
	 * Takes what is left of wid after the right detail width (570/960 of wid) and subtracts 65
	 * dip; with wid 686 that is 686 - 407 = 279 pixels less 65 dip. If ActiveManager has no
	 * context, getPixels returns 0 and nothing is subtracted.
	 */
	public RelativeLayout.LayoutParams getActiveLeftListItemParams() {
		int width_y = wid;
		int width_x = (int) (wid * 570 / 960d);
		int width = width_y - width_x
				- getPixels(65, ActiveManager.getActivityContext());
		int height = (int) (width * 110 / 273d);
		return getOriginRelaLayoutParams(width, height);
	}

	/**
	 * Same left width as above without the 65 dip cut, with a 60:273 height ratio.
	 */
	public RelativeLayout.LayoutParams getLeftListItem() {
		int width_y = wid;
		int width_x = (int) (wid * 570 / 960d);
		int width = width_y - width_x;
		int height = (int) (width * 60 / 273d);
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getRightListItemParams() {
		int width = (int) (wid * 570 / 960d);
		int height = (int) (width * 135 / 864f);
		return getOriginRelaLayoutParams(width, height);
	}

	/**
	 * Identical formula to getTopMagin.
	 */
	public int getRightListItemHeight(int height) {
		float rateheight = screenHeight / 720f;
		return (int) (height * rateheight * 0.4 * 2.5 / screenDPI);
	}

	public RelativeLayout.LayoutParams getButtonParams() {
		// Since 960 * 864 * 3 = 2488320, this is the getRightListItemParams height times 2/3; the
		// product wid * 153900 is done in int and overflows once wid passes 13953.
		int height = (int) (wid * 570 * 135 * 2 / 2488320f);
		int width = height * 2;
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getOtherButtonParams() {
		// 150/572 of the right detail width, with the height a third of that.
		int width = (int) (wid * 570 / 960d * 150 / 572d);
		int height = (int) (width / 3f);
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getRightDetailParams() {
		int width = (int) (wid * 570 / 960d);
		return new RelativeLayout.LayoutParams(width,
				RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	public RelativeLayout.LayoutParams getDialogTitleParams() {
		return getRelaLayoutParams(DIALOG_TITLE_WIDTH, DIALOG_TITLE_HEIGHT);
	}

	/**
	 * Both sides are scaled by heightRate and truncated separately before subtracting, so the
	 * result can differ by one pixel from scaling 153 directly.
	 */
	public int getLeftItemWidth() {
		int dialog_width = (int) (DIALOG_WIDTH * heightRate);
		int right_width = (int) (DIALOG_RIGHT_DETAIL_LAYOUT_WIDTH * heightRate);
		return dialog_width - right_width;

	}

	public RelativeLayout.LayoutParams getTitleParams() {
		return getRelaLayoutParams(DIALOG_TITLE_WIDTH, DIALOG_TITLE_HEIGHT);

	}

	public RelativeLayout.LayoutParams getRadioButtonParams() {
		return getRelaLayoutParams(RADIO_GROUP_WIDTH, RADIO_GROUP_HEIGHT);

	}

	public RelativeLayout.LayoutParams getContentParams() {
		return getRelaLayoutParams(DIALOG_CONTENT_WIDTH, DIALOG_CONTENT_HEIGHT);

	}

	public RelativeLayout.LayoutParams getActiveListParams() {
		return getRelaLayoutParams(DIALOG_LIST_WIDTH, DIALOG_LIST_HEIGHT);

	}

	public RelativeLayout.LayoutParams getActiveItemParams() {
		return getRelaLayoutParams(ACTIVE_ITEM_WIDTH, ACTIVE_ITEM_HEIGHT);

	}

	public AbsListView.LayoutParams getActivieItemBgParams() {
		int width = (int) (ACTIVE_ITEM_BG_WIDTH * widthRate);
		int height = (int) (ACTIVE_ITEM_BG_HEIGHT * heightRate);
		return new AbsListView.LayoutParams(width, height);
	}

	/**
	 * Height is a fixed fraction of the screen height, and the width follows from a fixed ratio to
	 * it, so the shape stays the same on every screen.
	 */
	public RelativeLayout.LayoutParams getActivieItemRightBgParams() {
		int height = (int) (0.1015625f * screenHeight);
		int width = (int) (height * 1.7419355f);
		return getOriginRelaLayoutParams(width, height);
	}

	/**
	 * Returns the same value as the height in getActivieItemRightBgParams.
	 */
	public int itemWidth() {
		return (int) (0.1015625f * screenHeight);
	}

	public RelativeLayout.LayoutParams getActivieItemPrizeParams() {
		int height = (int) (0.078125f * screenHeight);
		int width = height;
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getYijianlingquBtnParams() {
		return getRelaLayoutParams(YIJINALINGQU_BTN_WIDTH,
				YIJIANLINGQU_BTN_HEIGHT);
	}

	/**
	 * Uses heightRate for both sides so the button keeps its reference proportions.
	 */
	public RelativeLayout.LayoutParams getRightButtonParams() {
		int width = (int) (LINGQU_BTN_WIDTH * heightRate);
		int height = (int) (LINGQU_BTN_HEIGHT * heightRate);
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getDialogButtonBgParams() {
		// The integer division by 300 comes first, so the size moves in steps: on a 720-wide
		// screen, 720 - 2 * 16 = 688 and 688 / 300 = 2, giving 200 by 80.
		int width = screenWidth - marginLeftTen(15) * 2;
		int width_ = width / 300 * 100;
		int height_ = width / 300 * 40;
		return getOriginRelaLayoutParams(width_, height_);
	}

	public RelativeLayout.LayoutParams getDialogBgParams() {
		int width = screenWidth - marginLeftTen(15) * 2;
		// With the same 688-pixel width the height is 688 / 3 * 2 = 458.
		int height = width / 3 * 2;
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getDialogCenterBgParams() {
		// Uses a 20-unit side margin, so on a 720-wide screen it gives 720 - 44 = 676 by 225.
		int width = screenWidth - marginLeftTen(20) * 2;
		int height = (screenWidth - marginLeftTen(20) * 2) / 3;
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getPargressbarparams() {
		int width = (int) (widthRate * pargressBarWidth);
		int height = (int) (heightRate * pargressBarHeight);
		return new RelativeLayout.LayoutParams(width, height);
	}

	public int getDialogCenterMarginTop() {
		int width = screenWidth - marginLeftTen(15) * 2;
		// Divides before multiplying, so with width 688 this is 11 * 7 = 77 rather than 80.
		return width / 60 * 7;
	}

	public int getDialogCenterMarginBottom() {
		int width = screenWidth - marginLeftTen(15) * 2;
		// With width 688 this is 2 * 10 = 20.
		return width / 300 * 10;
	}

	public RelativeLayout.LayoutParams lableTopParams() {
		int width = (int) (LABLE_LEFT_WIDTH * widthRate);
		int height = (int) (LABLE_LEFT_HEIGHT * heightRate);
		return getOriginRelaLayoutParams(width, height);
	}

	/**
	 * A square side from RETURN_WIDTH scaled by heightRate.
	 */
	public RelativeLayout.LayoutParams returnButtonPa() {
		int width = (int) (RETURN_WIDTH * heightRate);
		int height = width;
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getReturnButtonParams() {
		return getRelaLayoutParams(RETURN_BTN_WIDTH, RETURN_BTN_HEIGHT);

	}

	public RelativeLayout.LayoutParams getFangsheParams() {
		// The height is a fixed share of the screen height and the width is five thirds of it, so
		// the shape does not depend on the screen width.
		int height = (int) (0.14375f * screenHeight);
		int width = height * 5 / 3;
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getFangsheParams2() {
		// Reference sizes scaled per axis, unlike getFangsheParams, which only follows the screen
		// height.
		int height = 92;
		int width = 169;
		return getRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getLeftIconParams() {
		int width = (int) (ACTIVE_ITEM_LEFT_PRIZE * heightRate);
		int heigth = width;
		return getOriginRelaLayoutParams(width, heigth);
	}

	/**
	 * Despite the name, any reference margin is scaled by widthRate, for example 15 becomes 16 on
	 * a 720-wide screen.
	 */
	public int marginLeftTen(int totalMagin) {
		return (int) (totalMagin * widthRate);
	}

	public int marginHeightTen(int totalMagin) {
		return (int) (totalMagin * heightRate);
	}

	public RelativeLayout.LayoutParams getTextContentParams() {
		// The height is the part of the content area left below the image, 300 - 145 = 155
		// reference units.
		return getOriginRelaLayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				(int) ((DIALOG_CONTENT_HEIGHT - IMAGE_CONTENT_HEIGHT) * heightRate));
	}

	public RelativeLayout.LayoutParams getOneJianLingqu() {
		int with = (int) (YIJINALINGQU_BTN_WIDTH * heightRate);
		int height = (int) (YIJIANLINGQU_BTN_HEIGHT * heightRate);
		return getOriginRelaLayoutParams(with, height);
	}

	public RelativeLayout.LayoutParams getImageContentParams() {
		int width = (int) (IMAGE_CONTENT_WIDTH * widthRate);
		int height = (int) (IMAGE_CONTENT_HEIGHT * heightRate);
		return getOriginRelaLayoutParams(width, height);

	}

	public LinearLayout.LayoutParams getProgressbarParams() {
		return getOriginLinearLayoutParams((int) (272 * widthRate), LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	public RelativeLayout.LayoutParams getActiveSunParams() {
		int width = (int) (518 * widthRate);
		int height = (int) (416 * heightRate);
		return getOriginRelaLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getActiveSuccessParams() {
		// Halves the scaled size after scaling and before truncating.
		int width = (int) (606 * widthRate / 2);
		int height = (int) (488 * heightRate / 2);
		return getOriginRelaLayoutParams(width, height);
	}

	public LinearLayout.LayoutParams getActivePrizeParams() {
		// The scaled size is divided by 1.7 before the cast.
		int width = (int) (511 * widthRate / 1.7);
		int height = (int) (145 * heightRate / 1.7);
		return getOriginLinearLayoutParams(width, height);
	}

	public RelativeLayout.LayoutParams getActiveMiddleParams() {
		// Same width as getWholeTableParams but with a height of 48 rather than
		// TABLE_WHOLE_HEIGHT.
		return getRelaLayoutParams(TABLE_WHOLE_WIDTH, 48);
	}

	public RelativeLayout.LayoutParams getWholeTableParams() {
		return getRelaLayoutParams(TABLE_WHOLE_WIDTH, TABLE_WHOLE_HEIGHT);
	}

	public RelativeLayout.LayoutParams getTitleImagParams() {
		int itemwidth = (int) (TITLE_WIDTH * widthRate);
		int itemheight = (int) (TITLE_HEIGHT * heightRate);
		return getOriginRelaLayoutParams(itemwidth, itemheight);
	}

	public RelativeLayout.LayoutParams getTitleImagBottomParams() {
		int itemwidth = (int) (TITLE_WIDTH * widthRate);
		int itemheight = (int) (TITLE_BOTTOM_HEIGHT * heightRate);
		return getOriginRelaLayoutParams(itemwidth, itemheight);
	}

	public RelativeLayout.LayoutParams getLoadingParams() {
		return getRelaLayoutParams(102, 104);
	}

	/**
	 * Only clears the shared reference; existing holders of the old object keep using its values.
	 */
	public void onDestroy() {
		instance = null;
	}

}
