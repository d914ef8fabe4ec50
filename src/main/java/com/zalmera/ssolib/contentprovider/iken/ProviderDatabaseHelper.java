/*
 * Opens the SQLite database file at version 1 and forwards SQLiteOpenHelper's create and upgrade
 * callbacks to ProviderDB. Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade on
 * existing databases, which drops the table with all its rows.
 */
package com.zalmera.ssolib.contentprovider.iken;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProviderDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "kolonproviderdb";
	private static final int DATABASE_VERSION = 1;

	ProviderDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		ProviderDB.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ProviderDB.onUpgrade(db, oldVersion, newVersion);
	}
}
