package com.tencent.tplay.model;

/**
 * @ClassName: ActiveDataStatue
 * @Description: 领奖状态
 */

public class ActiveDataStatue {
	
	/**
	 * Claim-status codes 1 to 5; each value must stay distinct.
	 */
	public static final int AMS_RECIVE_ENABLE = 1;//可领
	public static final int AMS_RECIVE_OK = 2;//已领
	public static final int AMS_ACTIVE_AWINT = 3;//未达成
	public static final int AMS_NO_START = 4;//未开始
	public static final int AMS_ACTIVE_END = 5;//活动已结束


}
