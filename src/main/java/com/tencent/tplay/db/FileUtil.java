/*
 * Caches data per user on local storage: objects go to files whose names join a base name and the
 * current openid, and switch strings go to one shared preferences store. The writer and the reader
 * must build the same path, and both preference methods share the store held in sp.
 */
package com.tencent.tplay.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.business.BussinessHandler;
import com.tencent.tplay.network.Config;
import com.tencent.tplay.task.WriteFileTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;

/**
 * 本地缓存用户信息
 * 
 */
public class FileUtil {
	/**
	 * Opened by whichever preference method runs first, then reused, so the Context passed to
	 * later calls is not used to open it again.
	 */
	public static SharedPreferences sp;
	public static String FILE_DIR;
	/*** 写文件，一个对象 **/
	public static void writeObjectToFile(Context context, Object object,
			String filename) {
		// The path is the base name, then the openid, then ".txt", under the files directory: base
		// "act" with openid "abc" gives files/actabc.txt.
		String filePath = context.getFilesDir() + File.separator + filename
				+ ActiveManager.userInfor.get("openid")
				+ ".txt";
		// The write is handed to WriteFileTask on BussinessHandler instead of being done on the
		// caller's thread.
		BussinessHandler.getInstance().post(new WriteFileTask(object, filePath));
	}

	/*** 读文件，一个对象 **/
	public static Object readObjectFromFile(Context context, String filename) {
		Object result = null;
		File file = null;
		FileInputStream in = null;
		ObjectInputStream objIn = null;
		try {
			String filePath = context.getFilesDir() + File.separator + filename
					+ ActiveManager.userInfor.get("openid")
					+ ".txt";
			file = new File(filePath);
			if (!file.exists()) {
				return result;
			} else {
				in = new FileInputStream(file);
				objIn = new ObjectInputStream(in);

				result = objIn.readObject();

			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (OptionalDataException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (objIn != null) {
				try {
					objIn.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;

	}

	public static void saveSwitch(Context context, String key, String value) {
		if (sp == null)
			sp = context.getSharedPreferences(Config.SHARED_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString(key, value).commit();
	}

	public static String getSwitch(Context context) {
		if (sp == null)
			sp = context.getSharedPreferences(Config.SHARED_NAME, Context.MODE_PRIVATE);
		// Only Config.SWITCH_ALL is read, with "" when it has never been saved, though saveSwitch
		// accepts any key.
		return sp.getString(Config.SWITCH_ALL, "");
	}
	public static String fakeOpenId = "";
	public static String fakeToken = "";
}
