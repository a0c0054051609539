/*
 * Maps each prize type to a string code from "1" to "9"; the fields are static but not final, so
 * any code can reassign them.
 */
package com.tencent.tplay.model;

/**
 * 奖品类型
 *
 */
public class ActiveDataPrize {


	public static String AMS_ACTIVE_PET = "1";
	public static String AMS_ACTIVE_PROP = "2";
	public static String AMS_ACTIVE_INTEGRAL = "3";
	public static String AMS_ACTIVE_HRON = "4";
	public static String AMS_ACTIVE_PLANCE = "5";
	public static String AMS_ACTIVE_GOLD = "6";
	public static String AMS_ACTIVE_GIFTBOX = "7";
	public static String AMS_ACTIVE_DIAMONDS = "8";
	public static String AMS_ACTIVE_AIR = "9";
	



}
