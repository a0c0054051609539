/*
 * Abstract timer description that holds an interval, an id and a listener; subclasses decide how
 * cancel stops it.
 */
package com.tencent.tplay.clock;

public abstract class Clock {
	private long interval = 10 * 1000;
	private int clockId = -1;
	private OnClockListener listener;

	protected Clock(int clockId, long interval, OnClockListener listener) {
		setInterval(interval);
		setClockId(clockId);
		setListener(listener);
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public int getClockId() {
		return clockId;
	}

	/**
	 * The id and listener setters are private, so both stay as given to the constructor; only the
	 * interval can change later.
	 */
	private void setClockId(int clockId) {
		this.clockId = clockId;
	}

	public OnClockListener getListener() {
		return listener;
	}

	private void setListener(OnClockListener listener) {
		this.listener = listener;
	}

	public abstract void cancel();
}
