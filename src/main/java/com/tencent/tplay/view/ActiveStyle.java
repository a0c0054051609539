/*
 * Two public, non-final integer codes for the lottery forms, 1 and 2.
 */
package com.tencent.tplay.view;

// 活动的两种抽奖形式
public class ActiveStyle {
    public static int iSingleLottery = 1;
    public static int iMultyLottery = 2;
}
