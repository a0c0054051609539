/*
 * Appends log text to a dated file under the external storage root, each call writing one entry
 * followed by CRLF. writeFile builds the path from getFileName and returns at once unless storage
 * is mounted. It then asks getSizeFile for the current size. At 2 MB or more the file is deleted
 * and that call's content is not written. Otherwise the content is appended.
 */
package com.tencent.pandora.logcollect.crash;

import android.os.Environment;

import com.tencent.pandora.logcollect.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

/**
 * 记录正常日志，存储在SDcard里面
 */
public class NormalLogCollect
{
	private static String FILE_NAME = ".log";
	private static String backs = "\r\n";
	/**
	 * Size limit in bytes: 1024 * 1024 * 2 = 2,097,152.
	 */
	private static final long maxNum = 1024 * 1024 * 2;

	/**
	 * 获取正常使用手机的时候生成的log文件名称
	 * 
	 * @return /normal + 时间 + .log
	 */
	public static String getFileName()
	{
		return "/normal" + FileHelper.getNormalTime() + FILE_NAME;
	}

	/**
	 * 写正常log的方法，文件超过上限时删除该文件
	 */
	public static void writeFile(String content)
	{
		String fileName = getFileName();
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			try
			{
				File sdCardDir = Environment.getExternalStorageDirectory();
				File sdFile = new File(sdCardDir.getAbsolutePath() + fileName);
				// A file that does not exist yet gives size 0 here, because getSizeFile catches
				// FileNotFoundException, so the first write takes the append branch and "rw"
				// creates the file.
				if (getSizeFile(sdFile) >= maxNum)
				{
					sdFile.delete();
				} else
				{
					try (RandomAccessFile raf = new RandomAccessFile(sdFile, "rw")) {
						// Seeking to the current length makes each write append instead of
						// overwriting from offset 0.
						raf.seek(sdFile.length());
						raf.write(content.getBytes("utf-8"));
						raf.write(backs.getBytes());
					}
				}
			} catch (FileNotFoundException e)
			{
				e.printStackTrace();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取存放log文件的大小
	 */
	public static long getSizeFile(File f)
	{
		long num = 0;
		try
		{
			FileInputStream fis = new FileInputStream(f);
			FileChannel fc = fis.getChannel();
			num = fc.size();
			fis.close();

		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return num;
	}

}
