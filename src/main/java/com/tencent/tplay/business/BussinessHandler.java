/*
 * Runs tasks for the process through one shared instance that owns a looper thread and a thread
 * pool. post places a TaskInfo into mTaskList, takes one back out and sends it to the looper as
 * MSG_RUN_TASK. handleMessage then routes it by taskType: long-connection tasks are not executed,
 * short-connection and HTTP tasks go to the pool, and other tasks run on the looper thread. A
 * message with what 1010 sends its TaskInfo straight to the pool.
 */
package com.tencent.tplay.business;

import android.os.Handler;
import android.os.Message;

import com.tencent.tplay.tool.FixedList;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BussinessHandler implements Handler.Callback {
    private static final String TAG = "BussinessHandler";
    private static volatile BussinessHandler mInstance = null;
    private HandlerThreadEx mHandlerThread = null;
    private FixedList<TaskInfo> mTaskList = new FixedList<>(20);
    private static final int MSG_RUN_TASK = 0x101;
    private static final int MSG_COMMPET_TASK = 0x201;
    private static ThreadPoolExecutor executor;
    private static final int REQUEST_ONLINE_MSG_INFO_USE_BUSS_THREAD=1010;
    /**
     * Double-checked locking on the volatile field creates the instance, its looper thread and the
     * pool exactly once.
     */
    public static BussinessHandler getInstance(){
        if (mInstance != null){
            return mInstance;
        }
        synchronized (BussinessHandler.class){
            if (mInstance != null) {
                return mInstance;
            }

            mInstance = new BussinessHandler();}
        return mInstance;
    }
    private BussinessHandler(){

        mHandlerThread = new HandlerThreadEx("TaskHandlerThread", true, 0, this);
        BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        // With an unbounded LinkedBlockingQueue the pool never grows past its 3 core threads,
        // because ThreadPoolExecutor adds threads beyond the core only when the queue is full;
        // idle extra threads would end after 1 second.
        executor = new ThreadPoolExecutor(3, 6, 1L, TimeUnit.SECONDS,
                queue);
    }

    public Handler getHandler(){
        return mHandlerThread.getHandler();
    }

    public synchronized void sendMessageToLooper(Message msg)
    {
        this.getHandler().sendMessage(msg);
    }



    /**
     * The task that gets sent is whatever mTaskList.remove returns, not necessarily the one passed
     * in; nothing is sent when it returns null, and any exception is only printed.
     */
    public synchronized void post(TaskInfo runnable){
        try{
        if (runnable != null)mTaskList.add(runnable);
        TaskInfo tempTask = mTaskList.remove();
        if(tempTask != null){
            Message msg = Message.obtain();
            if (msg == null) msg = new Message();
            msg.obj = tempTask;
            msg.what = MSG_RUN_TASK;
            getHandler().sendMessage(msg);
        }}catch (Exception e){e.printStackTrace();}
    }

    public synchronized void postDelay(Runnable runnable,long time){
        getHandler().postDelayed(runnable, time);
    }

    /**
     * Removes only pending MSG_RUN_TASK messages whose obj is this task; a task already handed to
     * the pool keeps running.
     */
    public void removeTask(TaskInfo task){
        try{
            getHandler().removeMessages(MSG_RUN_TASK,task);
        }catch (Exception e){e.printStackTrace();}
    }

    public void removeAllTask(){
        try {
            getHandler().removeMessages(MSG_RUN_TASK);
            if(mTaskList != null){
                mTaskList.clear();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Returning false lets the message also reach the Handler's own handleMessage after this
     * callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what){
            case REQUEST_ONLINE_MSG_INFO_USE_BUSS_THREAD:
                try {
                    TaskInfo task = (TaskInfo) msg.obj;
                    if(task!=null)
                    {
                        executor.execute(task);
                    }

                }catch (Exception e){e.printStackTrace();}
                break;
            case MSG_RUN_TASK:
                try {
                    TaskInfo task = (TaskInfo)msg.obj;
                    if(task != null && task.taskType == TaskInfo.TASK_TYPE_LONG_CONNECT){
                        // 长连接任务不在此处执行
                    }else if(task != null && task.taskType == TaskInfo.TASK_TYPE_SHORT_CONNECT){
                        executor.execute(task);
                    }else if(task != null && task.taskType == TaskInfo.TASK_TYPE_HTTP){
                        executor.execute(task);
                    }else if(task != null && task.taskType == TaskInfo.TASK_TYPE_OTHER){
                        // Posting as a Runnable runs it later on this same looper thread, after
                        // messages already queued.
                        getHandler().post(task);//其他任务在HandlerThread线程中处理即可
                    }
                }catch (Exception e){e.printStackTrace();}
                break;
        }
        return false;
    }
}
