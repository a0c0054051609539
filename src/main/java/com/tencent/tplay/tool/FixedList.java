/*
 * A bounded first-in-first-out queue whose methods all synchronize on the instance.
 */
package com.tencent.tplay.tool;

import java.util.LinkedList;

/**
 * 定长先进先出队列：满了以后再加入时丢弃最早的一项
 */
public class FixedList<T> {
	private final int mMaxSize;
	private final LinkedList<T> mList = new LinkedList<T>();

	public FixedList(int maxSize) {
		mMaxSize = maxSize;
	}

	public synchronized void add(T item) {
		// With maxSize 3 holding a, b, c, adding d drops a and leaves b, c, d.
		if (mList.size() >= mMaxSize) {
			mList.removeFirst();
		}
		mList.addLast(item);
	}

	/** 取出最早的一项，队列为空时返回null */
	public synchronized T remove() {
		return mList.pollFirst();
	}

	public synchronized void clear() {
		mList.clear();
	}
}
