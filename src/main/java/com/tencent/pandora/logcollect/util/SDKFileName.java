/*
 * Uploads log files stored in the external storage root through one shared HttpManager.
 * uploadHttpData handles the two normal logs, A and B. uploadCrashLog handles the crash log. Each
 * method renames the written file to its upload name, checks its size with FileHelper.getFileSize
 * and sends it. The flag is "0" for normal logs and "1" for the crash log. The upload copy is then
 * deleted.
 */
package com.tencent.pandora.logcollect.util;

import android.os.Environment;
import android.util.Log;

import com.tencent.pandora.logcollect.Upload.HttpManager;

import java.io.File;

/**
 * 获取存储在SDcard中的日志数据
 */
public class SDKFileName
{

	public static String oldNameA = "writeLogA.txt";// 存放正常使用时候的log记录--A文件
	public static String oldNameB = "writeLogB.txt";//  存放正常使用时候的log记录--B文件
	public static String NewNameA = "uploadLogA.txt";// 需要上传的正常日志A
	public static String NewNameB = "uploadLogB.txt";// 需要上传的正常日志B
	public static String oldCrash = "crashLog.txt";// crash日志
	public static String newCrash = "uploadCrash.txt";// 需要上传的crash日志文件
	public static HttpManager httpManager = new HttpManager();// 上传log类

	/**
	 * 先将正常使用时候的log文件重命名,然后上传 --上传
	 * 
	 */
	public static void uploadHttpData(String url)
	{
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			File oldFileA = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/" + oldNameA);
			File oldFileB = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/" + oldNameB);
			File uploadFileA = new File(Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/"
					+ NewNameA);
			File uploadFileB = new File(Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/"
					+ NewNameB);
			// Both File objects are constructed just above, so this block runs whenever storage is
			// mounted.
			if (oldFileA != null || oldFileB != null)
			{
				oldFileA.renameTo(uploadFileA);
				oldFileB.renameTo(uploadFileB);
				long numA = FileHelper.getFileSize(uploadFileA);
				long numB = FileHelper.getFileSize(uploadFileB);
				// If both sizes are positive, both files are sent. If only one is positive, only
				// that one is sent. If both are zero, nothing is sent.
				if (numA > 0 && numB > 0)
				{
					httpManager.upLoadFile(url, uploadFileA, "0");
					httpManager.upLoadFile(url, uploadFileB, "0");
				} else if (numA == 0 && numB > 0)
				{
					httpManager.upLoadFile(url, uploadFileB, "0");
				} else if (numB == 0 && numA > 0)
				{
					httpManager.upLoadFile(url, uploadFileA, "0");
				}
				// Both upload files are deleted after the upLoadFile calls return, whichever
				// branch ran.
				uploadFileA.delete();
				uploadFileB.delete();
			}
		}
	}

	/**
	 * 将crash的log文件区分开来,然后开始上传 --上传
	 */
	public static void uploadCrashLog(String url)
	{
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			File oldFile = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/" + oldCrash);
			File uploadFile = new File(Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/"
					+ newCrash);
			long num = FileHelper.getFileSize(oldFile);
			// An empty crash file is left in place and only logged.
			if (num == 0)
			{
				Log.e("------------------", "文件为空");
			} else
			{
				oldFile.renameTo(uploadFile);
				long num2 = FileHelper.getFileSize(uploadFile);
				if (num2 > 0)
				{
					// The upload copy is deleted only when it was non-empty and its upload was
					// attempted.
					httpManager.upLoadFile(url, uploadFile, "1");
					uploadFile.delete();
				}
			}
		}
	}
}
