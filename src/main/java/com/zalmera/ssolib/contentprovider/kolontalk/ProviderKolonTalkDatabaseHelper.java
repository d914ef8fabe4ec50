/*
 * Opens the SQLite database "kolontalkdb" and passes table creation and schema upgrades to the
 * static onCreate and onUpgrade methods of ProviderKolonTalkDB.
 */
package com.zalmera.ssolib.contentprovider.kolontalk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProviderKolonTalkDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "kolontalkdb";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, passing the
	 * stored version and this one.
	 */
	private static final int DATABASE_VERSION = 1;


	ProviderKolonTalkDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		ProviderKolonTalkDB.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ProviderKolonTalkDB.onUpgrade(db, oldVersion, newVersion);
	}

}
