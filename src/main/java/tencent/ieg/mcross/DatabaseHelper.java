/*
 * SQLite helper at schema version 1 that creates one table, named by UploadLog.sTableName, the
 * first time the database is opened.
 */
package tencent.ieg.mcross;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 保存上报失败的数据，等下次初始化时补报
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final int VERSION = 1;

	public DatabaseHelper(Context context, String dbName) {
		super(context, dbName, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each row holds the raw bytes of one report and a numeric time, and the autoincrement _id
		// keeps rows in insertion order.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + UploadLog.sTableName
				+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, content BLOB, time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
