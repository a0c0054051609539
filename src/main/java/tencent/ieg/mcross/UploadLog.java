/*
 * A singleton that posts report bytes on a thread pool and stores failed uploads in an SQLite
 * table of at most 100 rows. init must run first, since sContext feeds both HttpHelper and
 * DatabaseHelper. It also queues a retry of every stored row, deleting each one whose upload gets
 * a parseable acknowledgement.
 */
package tencent.ieg.mcross;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tencent.ieg.tplay.Tplayreport;

/**
 * @Description 日志上报工具类，内部封装了一个单例对象，通过线程池异步上报
 */

public class UploadLog {

	private static UploadLog instance = new UploadLog();
	private static ThreadPoolExecutor executor;
	static {
		BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
		// Five core threads, a maximum of fifteen, one-second keep-alive; with an unbounded queue
		// the pool does not grow past five threads.
		executor = new ThreadPoolExecutor(5, 15, 1, 
				TimeUnit.SECONDS, workQueue);
	}
	private static Context sContext;
	private static final int MAX_DATABASE_ROWS = 100;
	public static final String sDatabaseName = "mcrossreport";
	public static final String sTableName = "reportlog";
	
	public static UploadLog getInstance() {
		// Recreates the instance after destroy.
		if (instance == null)
			instance = new UploadLog();
		return instance;
	}

	public void init(Context applicationContext) {
		sContext = applicationContext;
		// The stored-report retry runs on the pool, not on the caller's thread.
		executor.execute(UploadLog::uploadDatabase);
	}

	public static void destroy() {
		// Only the singleton is cleared; the executor and sContext are left as they are.
		instance = null;
	}
	
	/**
	 * 上报接口
	 * 
	 * @param data
	 * @return 总是返回true
	 */
	public boolean upload(byte[] data) {
		// Returns true at once; the outcome is only logged.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					HttpHelper httpHelper = new HttpHelper(sContext);
					byte[] backData = httpHelper.executeRequest(data);
					// Set only after all three attempts fail, in which case backData is null, so
					// the report is kept for a later retry.
					if (httpHelper.isNetError()) {
						Log.d("cloud", "upload report failed, save data into database now.");
						saveReport2Database(data);
					}
					if (backData != null) {
						Tplayreport.reportack result = Tplayreport.reportack.parseFrom(backData);
						if (result != null) {
							Log.e("cloud", "upload report result----->"
									+ result.uintResult);
						}
					} else {
						Log.d("cloud", "ack result----->null");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return true;
	}
	
	private static void uploadDatabase() {
		DatabaseHelper databaseHelper = new DatabaseHelper(sContext, sDatabaseName);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Reads every stored row; rows that upload are deleted by _id, and failed ones stay for
		// the next init.
		Cursor cr = db.query(sTableName, new String[]{"_id", "content"}, null, null, null, null, null);
		while (cr.moveToNext()) {
			byte[] content = cr.getBlob(cr.getColumnIndex("content"));
			int id = cr.getInt(cr.getColumnIndex("_id"));
			//delete the report from database after upload success
			if (uploadReportFromDB(content)) {
				Log.d("cloud", "upload report from database success,id=" + id);
				db.delete(sTableName, "_id=?", new String[]{id+""});
			}
		}
		databaseHelper.close();
	}
	
	/**
	 * Success means a non-null acknowledgement was returned and parsed.
	 */
	private static boolean uploadReportFromDB(byte[] data) {
		boolean res = false;
		HttpHelper httpHelper = new HttpHelper(sContext);
		byte[] backData = httpHelper.executeRequest(data);
		try {
			if (backData != null) {
				Tplayreport.reportack result = Tplayreport.reportack.parseFrom(backData);
				if (result != null) {
					res = true;
					Log.d("cloud", "upload report from db result----->"
							+ result.uintResult);
				}
			} else {
				Log.d("cloud", "ack from db result----->null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	private static void saveReport2Database(byte[] data) {
		DatabaseHelper databaseHelper = new DatabaseHelper(sContext, sDatabaseName);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("content", data);
		// Stored in seconds; used to find the oldest row.
		long time = System.currentTimeMillis() / 1000;
		values.put("time", time);
		Cursor cr = db.query(sTableName, new String[]{"_id", "time"}, null, null, null, null, null);
		// table full: overwrite the oldest row
		if (cr.getCount() >= MAX_DATABASE_ROWS) {
			int id = 0;
			long oldestTime = Long.MAX_VALUE;
			while (cr.moveToNext()) {
				long rowTime = cr.getLong(cr.getColumnIndex("time"));
				if (rowTime < oldestTime) {
					oldestTime = rowTime;
					id = cr.getInt(cr.getColumnIndex("_id"));
				}
			}
			db.update(sTableName, values, "_id=?", new String[]{id + ""});
		}else {
			// Below the cap a new row is appended.
			db.insert(sTableName, null, values);
		}
		databaseHelper.close();
	}
}
