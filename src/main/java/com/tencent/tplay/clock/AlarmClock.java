/*
 * A Clock whose cancel hands itself to AlarmClockService; it also carries a name prefix and a
 * PendingIntent, both held through plain getters and setters.
 */
package com.tencent.tplay.clock;

import android.app.PendingIntent;

public class AlarmClock extends Clock {
	private String namePrefix;
	private PendingIntent pendingIntent;

	public AlarmClock(String namePrefix, long interval,
			OnClockListener onClockListener) {
		// Passes -1 as the clock id, so getClockId returns -1 for every AlarmClock.
		super(-1, interval, onClockListener);
		setNamePrefix(namePrefix);
	}

	@Override
	public void cancel() {
		AlarmClockService.cancel(this);
	}

	public PendingIntent getPendingIntent() {
		return pendingIntent;
	}

	public void setPendingIntent(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}
}
