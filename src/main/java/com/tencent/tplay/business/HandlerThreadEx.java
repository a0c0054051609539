/*
 * A HandlerThread that starts itself in the constructor and offers a Handler on its own looper
 * that dispatches to the given callback.
 */
package com.tencent.tplay.business;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 自带Looper的线程，创建即启动；getHandler()返回挂在该线程上、使用给定callback的Handler
 */
public class HandlerThreadEx extends HandlerThread {
    private Handler mHandler;

    /**
     * @param priority android.os.Process 线程优先级
     */
    public HandlerThreadEx(String name, boolean isDaemon, int priority, Handler.Callback callback) {
        super(name, priority);
        setDaemon(isDaemon);
        // start() must come before getLooper(), which waits until the thread has its looper, so
        // the handler exists once the constructor returns.
        start();
        mHandler = new Handler(getLooper(), callback);
    }

    public Handler getHandler() {
        return mHandler;
    }
}
