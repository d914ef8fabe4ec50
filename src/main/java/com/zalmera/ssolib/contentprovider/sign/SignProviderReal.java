/*
 * Provides the same code-to-value store as SignProvider, under its own real authority, so the
 * static helpers here reach only the provider registered with it. query answers AUTH_GET uris
 * carrying a code. insert, update and delete act on AUTH_UPDATE uris, and update replaces the
 * code's rows by deleting and then inserting. get and getEx read through the ContentResolver and
 * put and putEx write through it. The table is opened by ProviderSignDatabaseHelper, the same
 * helper and database file name the other two providers use.
 */
package com.zalmera.ssolib.contentprovider.sign;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class SignProviderReal extends ContentProvider {
    /**
     * Every uri below is built from this authority, which differs from the other two providers'
     * only by its suffix.
     */
    public static final String AUTHORITY = "com.zalmera.external.contentprovider.sign.provider.real";

	/**
	 * The slash-prefixed paths append straight onto the authority, and the handlers compare the
	 * first segment with the bare words.
	 */
	public static final String PATH_GET="/AUTH_GET";
	public static final String PATH_UPDATE="/AUTH_UPDATE";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri CONTENT_URI_GET = Uri.parse(ContentResolver.SCHEME_CONTENT +"://"+ AUTHORITY + PATH_GET);
    public static final Uri CONTENT_URI_UPDATE = Uri.parse(ContentResolver.SCHEME_CONTENT +"://"+ AUTHORITY + PATH_UPDATE);

    /**
     * Assigned in onCreate; the database file is not opened until a handler first calls
     * getWritableDatabase.
     */
    private ProviderSignDatabaseHelper dbHelper;

    private static final int LOG_TYPE = 0;

    public boolean onCreate() {
        dbHelper = new ProviderSignDatabaseHelper(getContext());
        return false;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Open a new private writable database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Insert the values into the table
        List<String> pathSegments = uri.getPathSegments();
        // Any uri other than AUTH_UPDATE, including CONTENT_URI_GET as sent by get, is handed back
        // untouched without a write.
        if (pathSegments.size() > 0 && pathSegments.get(0).equals("AUTH_UPDATE"))
        {
        	long id = db.insert(ProviderSignDB.SQLITE_TABLE_SIGN, null, values);
        	getContext().getContentResolver().notifyChange(uri, null);
            // db.insert gives -1 on failure, which still produces a uri such as CONTENT_URI/-1.
            return Uri.parse(CONTENT_URI + "/" + id);
        }
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Open a new private writable database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Build a query that looks like: SELECT <projection> FROM <tables>
        // WHERE
        // <selection> ORDER BY <sortorder>
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(ProviderSignDB.SQLITE_TABLE_SIGN);
        List<String> pathSegments = uri.getPathSegments();
        // Other uris return a null cursor. The code in the second segment is required, since a
        // one-segment AUTH_GET uri makes get(1) throw.
        if (pathSegments.size() > 0 && pathSegments.get(0).equals("AUTH_GET"))
        {
            // The second path segment is the code of the row to look up.
            String selectionResult = ProviderSignDB.KEY_CODE + "=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1));
            // Only the escaped code filters the rows: O'Ne becomes 'O''Ne', and the caller's
            // selection string is left out.
            Cursor cursor = queryBuilder.query(db, projection, selectionResult, 
                    selectionArgs, null, null, sortOrder);
            return cursor;
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Open a new private writable database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 0 && pathSegments.get(0).equals("AUTH_UPDATE"))
        {
            String code = uri.getPathSegments().get(1);
            // A non-empty selection is joined in parentheses, so code ab with x=1 gives
            // KEY_CODE='ab' AND (x=1).
            String where = ProviderSignDB.KEY_CODE + "=" + DatabaseUtils.sqlEscapeString(code) + ((!TextUtils.isEmpty(selection)) ? " AND (" + selection + ')' : "");
            // Any exception from the delete is ignored so that the insert still runs, giving a
            // replace of the code's rows.
            try {
                db.delete(ProviderSignDB.SQLITE_TABLE_SIGN, where, selectionArgs);
            }catch (Exception e) {
            }
    		db.insert(ProviderSignDB.SQLITE_TABLE_SIGN, null, values);
            getContext().getContentResolver().notifyChange(uri, null);
    		// 1 is returned for every AUTH_UPDATE uri regardless of the insert's outcome.
    		return 1;
        }
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Open a new private writable database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 0 && pathSegments.get(0).equals("AUTH_UPDATE"))
        {
            String code = uri.getPathSegments().get(1);
            int b = db.delete(ProviderSignDB.SQLITE_TABLE_SIGN,
            		ProviderSignDB.KEY_CODE+"="+DatabaseUtils.sqlEscapeString(code) + ((!TextUtils.isEmpty(selection)) ? " AND (" + selection + ')' : ""), selectionArgs);
            getContext().getContentResolver().notifyChange(uri, null);
            // The removed-row count is returned after notifying observers, even when it is zero.
            return b;
    		
        }
		return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
    
    /**
     * Calls insert on CONTENT_URI_GET with the name and reads the value from the returned uri's
     * second segment if it has one. This class returns that uri unchanged with one segment,
     * AUTH_GET, so the lookup then goes to getEx.
     */
    public static String get(Context context, String name)
    {

    	ContentResolver contentResolver = context.getContentResolver();

    	ContentValues key = new ContentValues();
    	key.put("req", name);

    	Uri uri = contentResolver.insert(CONTENT_URI_GET, key);

    	List<String> result = uri.getPathSegments();
    	String x = result.get(0);
    	String r = result.size() > 1 ? result.get(1) : getEx(context, name);

    	// A SQL NULL value reaches here as null from getString and is returned as the empty
    	// string.
    	if (r == null)
    	{
    		return "";
    	}
    	else
    	{
    		return r;
    	}
    }
    
    /**
     * Fetches the KEY_NAME column for the row with this code and returns the empty string when
     * none is found. Class-level synchronization keeps it from overlapping putEx in this process.
     */
    public static synchronized String getEx(Context context, String name)
    {
    	
        String[] projection = {
                ProviderSignDB.KEY_ROWID, 
                ProviderSignDB.KEY_CODE,
                ProviderSignDB.KEY_NAME}; 

        // Build a Content Provider URI by appending the code of the row 
        // to look up to the content URI. 

        Uri diaryUri = Uri.parse(SignProviderReal.CONTENT_URI_GET + "/" + name);

        ContentResolver contentResolver = context.getContentResolver();
        // Make the query. 
        Cursor cursor = contentResolver.query(diaryUri, projection, null, null, null); 
        String title = "";
        if (cursor != null) {
	        // If no row matches, the cursor has no current row, getString throws, and the catch
	        // keeps title empty; only the first of several matches is read.
	        cursor.moveToFirst();
	        try {
				title = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSignDB.KEY_NAME));
			} catch (Exception e) {
			} finally {
				// The cursor is closed on both the success and the failure path.
				cursor.close();
			}
        }
        return title;
    }

    /**
     * Replaces the value in one update call keyed by the name in the uri. A name such as a/b
     * splits into segments a and b, so rows with code a are deleted while the new row stores a/b.
     */
    public static void  put(Context context, String name, String value)
    {
		ContentResolver contentResolver = context.getContentResolver();

		ContentValues key = new ContentValues();
    	key.put(ProviderSignDB.KEY_CODE, name);
    	key.put(ProviderSignDB.KEY_NAME, value);
    	contentResolver.update(Uri.parse(CONTENT_URI_UPDATE + "/" + name), key, null, null);
    	
    }
	
	/**
	 * Does the replace as a separate delete and insert, each notifying observers. It is
	 * synchronized with getEx on the class, so neither getEx nor another putEx in this process can
	 * run between the two steps.
	 */
	public static synchronized void putEx(Context context, String name, String value)
    {
        ContentValues initialValues = new ContentValues(); 
        // Insert the data into the DB.
        initialValues.put(ProviderSignDB.KEY_CODE, name);
        initialValues.put(ProviderSignDB.KEY_NAME, value);

        Uri diaryUri = Uri.parse(SignProviderReal.CONTENT_URI_UPDATE + "/" + name);
        // The delete must run before the insert, because insert on an AUTH_UPDATE uri adds a row
        // and never removes existing rows for the code.
        context.getContentResolver().delete(diaryUri, null, null);
        context.getContentResolver().insert(diaryUri, initialValues); 
    }
}
