/*
 * Maps a prize-type code from ActiveDataPrize to the ResGetUtil image resource id used for its
 * title icon. Null, empty or "0" give 0, meaning no icon. Any other code that is not recognised
 * falls back to the pet icon, the same result as the pet code itself.
 */
package com.tencent.tplay.tool;

import android.text.TextUtils;

import com.tencent.tplay.model.ActiveDataPrize;

/**
 * 
 * 活动卡位图片 工具类
 */
public class ActivityTitleIcon {

	/*
	 * 为多领取的奖品用不同的图标显示
	 *  用不用的标题图片
	 */
	public static int getPet(String pet) {

		int mResPet = 0;

		if (pet == null || TextUtils.isEmpty(pet) || "0".equals(pet)) {
			
			mResPet = 0;
			
		} else if (ActiveDataPrize.AMS_ACTIVE_PET.equals(pet)) {
			mResPet = ResGetUtil.ams_pet;
			
		} else if (ActiveDataPrize.AMS_ACTIVE_PROP.equals(pet)) {
			mResPet = ResGetUtil.ams_tool;
			
		} else if (ActiveDataPrize.AMS_ACTIVE_INTEGRAL.equals(pet)) {

			mResPet = ResGetUtil.ams_score;
		} else if (ActiveDataPrize.AMS_ACTIVE_HRON.equals(pet)) {
			mResPet = ResGetUtil.ams_horn;
		} else if (ActiveDataPrize.AMS_ACTIVE_PLANCE.equals(pet)) {
			mResPet = ResGetUtil.ams_plane;
		} else if (ActiveDataPrize.AMS_ACTIVE_GOLD.equals(pet)) {
			mResPet = ResGetUtil.ams_gold;
		} else if (ActiveDataPrize.AMS_ACTIVE_GIFTBOX.equals(pet)) {
			mResPet = ResGetUtil.ams_gift;
		} else if (ActiveDataPrize.AMS_ACTIVE_DIAMONDS.equals(pet)) {
			mResPet = ResGetUtil.ams_diamond;
		} else if (ActiveDataPrize.AMS_ACTIVE_AIR.equals(pet)) {
			mResPet = ResGetUtil.ams_fighter;
		} else {
			// Example: an unlisted code such as "99" returns ResGetUtil.ams_pet, not 0.
			mResPet = ResGetUtil.ams_pet;
		}
		return mResPet;
	}
}
