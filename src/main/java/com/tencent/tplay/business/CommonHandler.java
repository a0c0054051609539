/*
 * Gives the process one shared looper thread, created at Thread.MAX_PRIORITY, for running work off
 * the caller's thread. post, postDelay and sendMessageToLooper all queue onto that thread's
 * handler. The callback handles no message types and returns false, so messages go on to the
 * Handler's own handling.
 */
package com.tencent.tplay.business;

import android.os.Handler;
import android.os.Message;

public class CommonHandler implements Handler.Callback {
    private static volatile CommonHandler mInstance = null;
    private HandlerThreadEx mHandlerThread = null;

    public static CommonHandler getInstance(){
        if (mInstance != null){
            return mInstance;
        }
        synchronized (CommonHandler.class){
            if (mInstance != null) {
                return mInstance;
            }

            mInstance = new CommonHandler();}
        return mInstance;
    }
    private CommonHandler(){
        mHandlerThread = new HandlerThreadEx("CommonHandlerThread", true, Thread.MAX_PRIORITY, this);
    }

    public synchronized void sendMessageToLooper(Message msg)
    {
        mHandlerThread.getHandler().sendMessage(msg);
    }

    public synchronized void post(Runnable runnable){
        mHandlerThread.getHandler().post(runnable);
    }


    public synchronized void postDelay(Runnable runnable,long time){
        mHandlerThread.getHandler().postDelayed(runnable, time);
    }


    @Override
    public boolean handleMessage(Message msg) {

        switch(msg.what){

            default:
                break;
        }

        return false;
    }
}
