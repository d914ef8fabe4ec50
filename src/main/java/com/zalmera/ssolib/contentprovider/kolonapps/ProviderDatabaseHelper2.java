/*
 * Opens the on-device SQLite database "kolonapps" and hands schema creation and upgrades to
 * ProviderDB2's static methods, so the table definitions live there.
 */
package com.zalmera.ssolib.contentprovider.kolonapps;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProviderDatabaseHelper2 extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "kolonapps";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on databases already at an older
	 * version.
	 */
	private static final int DATABASE_VERSION = 1;

	ProviderDatabaseHelper2(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		ProviderDB2.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ProviderDB2.onUpgrade(db, oldVersion, newVersion);
	}
}
