package com.zalmera.ssolib.contentprovider.sign;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProviderSignDatabaseHelper extends SQLiteOpenHelper {

	//The database file name.
	private static final String DATABASE_NAME = "kolonsigndb";

	//The database version.
	private static final int DATABASE_VERSION = 1;

	ProviderSignDatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/*
	 * Creates the sign table.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
        ProviderSignDB.onCreate(db);
	}

	/*
	 * Remove the old table and create the new.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
        ProviderSignDB.onUpgrade(db, oldVersion, newVersion);
	}
}
