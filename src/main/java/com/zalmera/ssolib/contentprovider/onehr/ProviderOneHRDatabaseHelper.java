/*
 * Wraps Android's SQLiteOpenHelper around one database file and hands schema creation and version
 * upgrades to ProviderOneHRDB's static onCreate and onUpgrade.
 */
package com.zalmera.ssolib.contentprovider.onehr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProviderOneHRDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "kolononehrdb";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database, passing the old
	 * and new numbers.
	 */
	private static final int DATABASE_VERSION = 1;
	
    ProviderOneHRDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ProviderOneHRDB.onCreate(db);
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ProviderOneHRDB.onUpgrade(db,oldVersion, newVersion);
	}

}
