/*
 * Callback run when a Clock fires; it hands a boolean back to the caller.
 */
package com.tencent.tplay.clock;

public interface OnClockListener {
	/**
	 * 时钟到达时回调
	 */
	boolean onClockArrived(Clock clock);
}
