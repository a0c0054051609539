/*
 * Helpers for log files: big-endian int encoding, file size, today's date stamp, and appending
 * lines to two files on external storage that are filled in turn.
 */
package com.tencent.pandora.logcollect.util;

import android.os.Environment;

import com.tencent.pandora.logcollect.crash.NormalLogCollect;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志文件辅助类：长度编码、文件大小、日期，以及A/B两个循环日志文件的写入
 */
public class FileHelper {
	/** 单个循环文件的上限，写满后切换到另一个文件 */
	public static final long CYCLE_MAX = 512 * 1024;
	/**
	 * Shared by every caller and starting at file A, which is why setToCycle is synchronized while
	 * it reads and switches this name.
	 */
	private static String cycleName = SDKFileName.oldNameA;

	/** int转4字节大端数据，SDKNumberUtil.byte4ToInt的逆运算 */
	public static byte[] intToByte4(int value) {
		// For example, 0x01020304 gives {1, 2, 3, 4} and -1 gives four bytes of -1.
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	/** 文件大小，文件不存在时为0 */
	public static long getFileSize(File f) {
		return f.exists() ? NormalLogCollect.getSizeFile(f) : 0;
	}

	/** 当天的日期，用于文件名 */
	public static String getNormalTime() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/** 写一行到当前循环文件，写满时清空另一个文件并切换过去 */
	public static synchronized void setToCycle(String line) {
		try {
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				return;
			}
			String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
			// The size is checked before writing, so a file at 524,287 bytes still takes one more
			// line and may end a little over CYCLE_MAX.
			if (getFileSize(new File(dir + cycleName)) >= CYCLE_MAX) {
				cycleName = SDKFileName.oldNameA.equals(cycleName) ? SDKFileName.oldNameB : SDKFileName.oldNameA;
				// The other file is deleted before reuse, so at most the current file and the
				// previous full one survive, and append mode recreates the file.
				new File(dir + cycleName).delete();
			}
			FileOutputStream out = new FileOutputStream(dir + cycleName, true);
			out.write((line + "\r\n").getBytes("utf-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
