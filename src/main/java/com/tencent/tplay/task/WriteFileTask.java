/*
 * Task that serializes one object into the file at the given path with Java object serialization,
 * followed by a null marker, and replaces any earlier contents. IO errors are printed and
 * swallowed, so the caller gets no signal of failure. Both streams are closed in finally, whether
 * or not the write succeeded.
 */
package com.tencent.tplay.task;

import com.tencent.tplay.business.TaskInfo;
import com.tencent.tplay.tool.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class WriteFileTask extends TaskInfo {

    private String mFilePath;
    /*
     * 写入文件的对象
     */
    private Object mObj;

    public WriteFileTask(Object obj, String filePath) {
        taskType = TASK_TYPE_SHORT_CONNECT;
        mFilePath = filePath;
        mObj = obj;
    }

    @Override
    public void run() {
        Logger.d("=====shavier=====WriteFileTask start");
        File file = new File(mFilePath);
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // Parent directories are not created; if the parent is missing, createNewFile throws
            // an IOException, which the catch below absorbs.
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening without append truncates the file, so each run overwrites the object written
            // by the previous one.
            fileOutputStream = new FileOutputStream(file);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(mObj);
            // A trailing null after the object lets a reader call readObject until it gets null,
            // instead of relying on an EOFException.
            objectOutputStream.writeObject(null);
            objectOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream beneath it, so the second
            // close that follows has no further effect.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.d("=====shavier=====WriteFileTask end");
    }
}
