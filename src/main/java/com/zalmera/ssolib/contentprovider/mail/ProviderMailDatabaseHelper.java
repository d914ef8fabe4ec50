/*
 * Opens the mail provider's SQLite database file and passes schema creation and version upgrades
 * to ProviderMailDB's static methods, so the schema itself lives there.
 */
package com.zalmera.ssolib.contentprovider.mail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProviderMailDatabaseHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME    = "kolonmaildb";
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases.
	 */
	private static final int    DATABASE_VERSION = 1; 
	
	ProviderMailDatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{               
		// Runs only when the database file does not yet exist.
		ProviderMailDB.onCreate(db);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		ProviderMailDB.onUpgrade(db, oldVersion, newVersion);
    }

}
