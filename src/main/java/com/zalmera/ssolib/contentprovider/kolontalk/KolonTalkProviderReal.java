/*
 * Serves one SQLite table of code-to-name pairs through a content provider under its own
 * authority, plus static helpers that reach it through a ContentResolver. Lookups go to the
 * AUTH_GET path followed by the code. Writes and deletes go to AUTH_UPDATE followed by the code.
 * put replaces an entry in one update call, while putEx sends a delete and then an insert. Every
 * write on the AUTH_UPDATE path notifies observers of that URI.
 */
package com.zalmera.ssolib.contentprovider.kolontalk;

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

public class KolonTalkProviderReal extends ContentProvider {
	
	private static final int LOG_TYPE = 0;
	
	public static final String AUTHORITY = "com.zalmera.external.contentprovider.kolontalk.provider.real";
	public static final String PATH_GET = "/AUTH_GET";
	public static final String PATH_UPDATE = "/AUTH_UPDATE";
	
	public static final Uri CONTENT_URI 		= Uri.parse("content://" + AUTHORITY);
	public static final Uri CONTENT_URI_GET 	= Uri.parse("content://" + AUTHORITY + PATH_GET);
	public static final Uri CONTENT_URI_UPDATE 	= Uri.parse("content://" + AUTHORITY + PATH_UPDATE);
	
	/**
	 * Created in onCreate and shared by every provider method, each of which asks it for a
	 * writable database.
	 */
	private ProviderKolonTalkDatabaseHelper dbHelper;
	
	@Override
	public boolean onCreate() {
		this.dbHelper = new ProviderKolonTalkDatabaseHelper(getContext());
		return false;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		List<String> pathSegment = uri.getPathSegments();
		if ( pathSegment.size() > 0 && pathSegment.get(0).equals("AUTH_UPDATE")) {
			// SQLiteDatabase.insert returns -1 rather than throwing when the row cannot be added,
			// such as a duplicate code under the UNIQUE constraint.
			long row = db.insert(ProviderKolonTalkDB.SQLITE_TABLE_KOLONTALK, null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			
			return Uri.parse(CONTENT_URI + "/" + row);
		}
		return uri;
		
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,	String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(ProviderKolonTalkDB.SQLITE_TABLE_KOLONTALK);
		
        List<String> pathSegment = uri.getPathSegments();

        // The code must be the second segment, e.g. AUTH_GET/abc filters on code='abc'; the
        // caller's selection is not applied, and any other path returns null.
        if ( pathSegment.size() > 0 && pathSegment.get(0).equals("AUTH_GET")) 
        	return qb.query(db, projection, ProviderKolonTalkDB.KEY_CODE+"="+DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)), selectionArgs, null, null, sortOrder);
        else 
            return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
        List<String> pathSegment = uri.getPathSegments();

        if ( pathSegment.size() > 0 && pathSegment.get(0).equals("AUTH_UPDATE") ) {
        	String code = uri.getPathSegments().get(1);
    		// sqlEscapeString quotes the code and doubles inner quotes, so a'b becomes 'a''b'; a
    		// caller selection is ANDed in brackets, giving code='abc' AND (name=?).
    		String finalselection = ProviderKolonTalkDB.KEY_CODE +"=" + DatabaseUtils.sqlEscapeString(code)  + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
    		
            // Replace the row: remove any existing entry for this code, then insert
            try {
            	// Deleting first lets the insert below succeed, since code is UNIQUE; an exception
            	// here is ignored so the insert still runs.
            	db.delete(ProviderKolonTalkDB.SQLITE_TABLE_KOLONTALK, finalselection, selectionArgs);
            } catch(Exception e) {}

            db.insert(ProviderKolonTalkDB.SQLITE_TABLE_KOLONTALK, null, values);
            
        	getContext().getContentResolver().notifyChange(uri, null);
        	// Returns 1 on this path without checking the insert result; other paths change
        	// nothing and return 0.
        	return 1;
        	
        } else {
        	return 0;
        }
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<String> pathSegment = uri.getPathSegments();

        if ( pathSegment.size() > 0 && pathSegment.get(0).equals("AUTH_UPDATE") ) {
        	String code = uri.getPathSegments().get(1);
    		String finalselection = ProviderKolonTalkDB.KEY_CODE +"=" + DatabaseUtils.sqlEscapeString(code) + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
            int cnt = db.delete(ProviderKolonTalkDB.SQLITE_TABLE_KOLONTALK, finalselection, selectionArgs);
            getContext().getContentResolver().notifyChange(uri, null);

            return cnt;
        } else {
        	return 0;
        }
	}
	
	// Sends a request through insert and returns the second segment of the resulting uri
	public static String get(Context context, String validKey) {
		ContentResolver cr = context.getContentResolver();
		
		ContentValues values = new ContentValues();
		values.put("req", validKey);

		Uri resultUri = cr.insert(CONTENT_URI_GET, values);
		
		
		List<String> pathSegment = resultUri.getPathSegments();
		String updatedKey = pathSegment.get(0);
		// When this provider serves the call, insert on CONTENT_URI_GET returns that URI with
		// AUTH_GET as its only segment, so the value comes from getEx as the stored name for
		// validKey.
		String tokenData = pathSegment.size() > 1 ? pathSegment.get(1) : getEx(context, validKey);
		
		String result = "";
		
		if ( tokenData != null ) {
			result = tokenData;
		}
		
		return result;
	}

	// Returns the stored name for the given code, or "" if none
	public static synchronized String getEx(Context context, String userKey) {
		String[] projection = { ProviderKolonTalkDB.KEY_ROWID, ProviderKolonTalkDB.KEY_CODE, ProviderKolonTalkDB.KEY_NAME};				
		Uri resultUri = Uri.parse(CONTENT_URI_GET +"/"+userKey);
		
		Cursor mCursor = context.getContentResolver().query(resultUri, projection, null, null, null);

		String name = "";
		if(mCursor!=null){
			// With no matching row, moveToFirst returns false and the getString below throws,
			// which the catch turns into the empty string.
			mCursor.moveToFirst();
			try {
				
				int nameIndex = mCursor.getColumnIndexOrThrow(ProviderKolonTalkDB.KEY_NAME);
				name = mCursor.getString(nameIndex);
			} catch (Exception e) {

				return "";
			} finally {
				mCursor.close();
			}
		}
		return name;
	}
	
	/**
	 * Replaces the entry for key in one provider call: update deletes any row with this code and
	 * inserts the pair, so put(ctx, "abc", "x") leaves one row abc to x.
	 */
	public static void put(Context context, String key, String value) {
		ContentResolver cr = context.getContentResolver();
		
		ContentValues values = new ContentValues();
		values.put(ProviderKolonTalkDB.KEY_CODE, key);
		values.put(ProviderKolonTalkDB.KEY_NAME, value);

		cr.update(Uri.parse(KolonTalkProviderReal.CONTENT_URI_UPDATE + "/" + key), values, null, null);
	}
	
	// Stores the name for the given code, replacing any previous entry
	public static synchronized void putEx(Context context, String key, String value) {
		ContentValues values = new ContentValues();
		values.put(ProviderKolonTalkDB.KEY_CODE, key);
		values.put(ProviderKolonTalkDB.KEY_NAME, value);

		Uri resultUri = Uri.parse(KolonTalkProviderReal.CONTENT_URI_UPDATE +"/" +key);
		// The delete must come first, because code is UNIQUE and an insert while a row exists adds
		// nothing. Being synchronized on the class orders putEx and getEx only within this
		// process.
		context.getContentResolver().delete(resultUri, null, null);
		context.getContentResolver().insert(resultUri, values);
	}	

}
