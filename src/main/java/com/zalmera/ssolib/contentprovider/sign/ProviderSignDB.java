/*
 * Holds the schema for a SQLite table of code and name pairs, plus the create and upgrade steps a
 * database helper runs. Creation skips an existing table, while upgrading drops it and rebuilds it
 * empty.
 */
package com.zalmera.ssolib.contentprovider.sign;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class ProviderSignDB {
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CODE = "code";
    public static final String KEY_NAME = "name";
	
    /**
     * The UNIQUE constraint on code makes a second row with the same code fail or conflict on
     * insert, and the untyped columns accept values of any type.
     */
    private static final String DATABASE_CREATE =
        "CREATE TABLE if not exists signproviderdb (_id integer PRIMARY KEY autoincrement,code,name, UNIQUE (code));";

    public static final String SQLITE_TABLE_SIGN = "signproviderdb";
    private static final String LOG_TAG = "ProviderSignDB";

    public static void onCreate(SQLiteDatabase d) {
        Log.w(LOG_TAG, DATABASE_CREATE);
        d.execSQL(DATABASE_CREATE);
    }

    public static void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
        Log.w(LOG_TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        // The drop runs before onCreate because the create statement leaves an existing table,
        // with its old rows, in place.
        d.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE_SIGN);
        onCreate(d);
    }
}
