/*
 * Defines one SQLite table, with an autoincrement row id and code and name columns, plus the
 * statements that create it and, on upgrade, drop and recreate it. ProviderDatabaseHelper calls
 * both methods. The public column constants name the columns for queries.
 */
package com.zalmera.ssolib.contentprovider.iken;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class ProviderDB {

	private static final String LOG_TAG = "ProviderDB";
	
	public static final String SQLITE_TABLE = "kolonproviderdb";
	
	public static final String KEY_ROWID = "_id";
	public static final String KEY_CODE = "code";
	public static final String KEY_NAME = "name";

	/**
	 * code and name declare no type, so SQLite keeps values as given. UNIQUE(code) makes a second
	 * insert with an existing code fail or follow the caller's conflict clause, and "if not
	 * exists" makes a repeat create a no-op.
	 */
	private static final String DATABASE_CREATE = "CREATE TABLE if not exists "
			+ SQLITE_TABLE
			+ " (_id integer PRIMARY KEY autoincrement,"
			+ KEY_CODE
			+ ","
			+ KEY_NAME		
			+ ", UNIQUE (" + KEY_CODE + "));";
	
	public static void onCreate(SQLiteDatabase db) {
		Log.w(LOG_TAG, DATABASE_CREATE);
		db.execSQL(DATABASE_CREATE);
	}
	
	public static void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		Log.w(LOG_TAG, "Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		
		// All rows are lost whatever the two version numbers are; only an empty table comes back.
		db.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE);
		onCreate(db);
	}

}
