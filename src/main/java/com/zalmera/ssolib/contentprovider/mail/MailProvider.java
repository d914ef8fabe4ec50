/*
 * Keeps code-to-name string pairs in one SQLite table and serves them through a content provider
 * at the authority below, with static helpers that reach it through a ContentResolver. Reads use
 * query on the AUTH_GET path, with the code as the second path segment. Writes use insert, update
 * or delete on the AUTH_UPDATE path, also keyed by the second segment, and each write notifies
 * observers of its URI. getEx and putEx are synchronized on this class, so calls to them from one
 * process run one at a time.
 */
package com.zalmera.ssolib.contentprovider.mail;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class MailProvider extends ContentProvider {

	private static final int LOG_TYPE = 0;

	/**
	 * The paths carry a leading slash so they can be appended to the authority; the request
	 * methods compare against substring(1), e.g. "AUTH_GET", because getPathSegments returns
	 * segments without slashes.
	 */
	public static final String PATH_GET = "/AUTH_GET";
	public static final String PATH_UPDATE = "/AUTH_UPDATE";
	public static final String AUTHORITY = "com.zalmera.external.contentprovider.kolonmail.provider";
	
	public static final Uri CONTENT_URI = Uri
			.parse("content://" + AUTHORITY);
	/**
	 * Callers append "/" plus a code, giving the path segments [AUTH_GET, code].
	 */
	public static final Uri CONTENT_URI_GET = Uri.parse("content://" + AUTHORITY
			+ PATH_GET);
	public static final Uri CONTENT_URI_UPDATE = Uri.parse("content://"
			+ AUTHORITY + PATH_UPDATE);


	/**
	 * Set in onCreate; every request opens a writable database through it.
	 */
	private ProviderMailDatabaseHelper dbHelper;

	@Override
	public boolean onCreate()
	{
		dbHelper = new ProviderMailDatabaseHelper(getContext());
		return false;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		
		String         tableName = null;

		SQLiteDatabase db  = null;
		List<String>   pth = uri.getPathSegments();

		db         = dbHelper.getWritableDatabase();
		tableName  = ProviderMailDB.SQLITE_TABLE_KOLONMAIL;
		
		// Only AUTH_UPDATE writes a row; any other path, AUTH_GET included, gets its own URI back
		// and nothing is stored.
		if( pth.size() > 0 && pth.get(0).equals(PATH_UPDATE.substring(1)) ) {
			
			// SQLiteDatabase.insert returns -1 when the row can't be written, e.g. a code already
			// in the UNIQUE column, so the URI then ends in "/-1".
			long rowId = db.insert(tableName, null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			
			return Uri.parse(CONTENT_URI + "/" + rowId);
			
		}
		
		return uri;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
						String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder 	qb = null;
		Cursor 				c  = null;

		String         tableName = null;
		List<String>   pth = uri.getPathSegments();
		SQLiteDatabase db  = null;

		db         = dbHelper.getWritableDatabase();
		tableName  = ProviderMailDB.SQLITE_TABLE_KOLONMAIL;
		qb         = new SQLiteQueryBuilder();

		qb.setTables(tableName);

		if( pth.size() > 0 && pth.get(0).equals(PATH_GET.substring(1)) ) {

			// The URI must carry a second segment holding the code; a bare AUTH_GET makes get(1)
			// throw IndexOutOfBoundsException. The caller's selection string is not used, but its
			// selectionArgs are bound after the code.
			String req = pth.get(1);
			c = qb.query (
					db,
					projection,
					ProviderMailDB.KEY_CODE + "=?",
					withCode(req, selectionArgs),
					null,
					null,
					sortOrder
			);
			
			return c;
			
		}
		
		// Any path other than AUTH_GET yields no cursor.
		return null;
		
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
					  String[] selectionArgs) {
		
		String         tableName = null;
		List<String>   pth = uri.getPathSegments();
		SQLiteDatabase db  = null;

		db = dbHelper.getWritableDatabase();
		tableName = ProviderMailDB.SQLITE_TABLE_KOLONMAIL;
		
		if( pth.size() > 0 && pth.get(0).equals(PATH_UPDATE.substring(1)) ) {
			
			String key = uri.getPathSegments().get(1);
			
			// e.g. selection "name=?" with args {"x"} becomes "code=? AND (name=?)" bound to {key,
			// "x"}; an empty selection leaves just "code=?".
			selection = ProviderMailDB.KEY_CODE + "=?"
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection
							+ ')' : "");

			try {
				// The old row is removed first because code is UNIQUE, which lets the insert below
				// store new values for an existing code.
				db.delete(tableName,selection, withCode(key, selectionArgs));
			} catch( Exception e ) {}

			db.insert(tableName, null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			
			// Reports 1 whatever the delete and the insert achieved.
			return 1;
			
		}
		
		return 0;
		
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		
		String tableName = null;
		List<String> pth = uri.getPathSegments();
		SQLiteDatabase db = null;

		db = dbHelper.getWritableDatabase();
		tableName = ProviderMailDB.SQLITE_TABLE_KOLONMAIL;

		if( pth.size() > 0 && pth.get(0).equals(PATH_UPDATE.substring(1)) ) {

			String key = uri.getPathSegments().get(1);
	
			selection =
					ProviderMailDB.KEY_CODE + "=?" +
							(!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");

			// count is the number of rows removed and may be 0; observers are notified either way.
			int count = db.delete(tableName, selection, withCode(key, selectionArgs));
				
			getContext().getContentResolver().notifyChange(uri, null);	
			
			return count;
			
		}
		
		return 0;
		
	}

	// Binds the code from the URI as the first argument, ahead of the caller's arguments.
	private static String[] withCode(String code, String[] selectionArgs) {
		// e.g. code "k" with args {"a","b"} gives {"k","a","b"}, and null args give {"k"}.
		if( selectionArgs == null ) return new String[] { code };
		String[] args = new String[selectionArgs.length + 1];
		args[0] = code;
		System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
		return args;
	}
	
	public static String get(Context context, String str) {
		
		ContentResolver cr = context.getContentResolver();

		ContentValues cv = new ContentValues();
		cv.put("req", str);
		
		Uri    uri  = cr.insert(CONTENT_URI_GET, cv);	
		// A second segment in the returned URI is taken as the value, otherwise getEx looks it up;
		// this class's insert hands the AUTH_GET URI back with one segment, so with it the lookup
		// goes through getEx.
		String data = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : getEx(context, str);
		
		if( data == null ) return "";
		
		return data;

	}
	
	public static synchronized String getEx(Context context, String key) {
		
		ContentResolver cr     = context.getContentResolver();
		String[]        thcols = {
				ProviderMailDB.KEY_ROWID,
				ProviderMailDB.KEY_CODE,
				ProviderMailDB.KEY_NAME
		};
		
		Uri uri = Uri.parse(CONTENT_URI_GET + "/" + key);
		Cursor cursor = cr.query(
				uri,
				thcols,
				null,
				null,
				null
		);

		if( cursor != null ) {
			
	    	// On an empty cursor moveToFirst returns false and getString then throws; the catch
	    	// turns that into the "" returned below.
	    	cursor.moveToFirst();

	    	try {
	    		return cursor.getString(cursor.getColumnIndexOrThrow(ProviderMailDB.KEY_NAME));
	    	} catch( Exception e ) {
	 
	    	} finally {
	    		// Runs before the value leaves the try, so the cursor is closed on every path.
	    		cursor.close();
	    	}
	    	
		}
		
		return "";
		
	}

	public static void put(Context context, String key, String data) {
		
		ContentResolver cr = context.getContentResolver();

		ContentValues cv = new ContentValues();
		cv.put(ProviderMailDB.KEY_CODE, key);
		cv.put(ProviderMailDB.KEY_NAME, data);
		
		// The update path deletes any row with this code and inserts the pair, leaving one row per
		// code. A key with "/" splits into more segments: for "a/b" only "a" rows are deleted
		// while the code "a/b" is inserted.
		cr.update(Uri.parse(CONTENT_URI_UPDATE + "/" + key), cv, null, null);	
		
	}
	
	public static synchronized void putEx(Context context, String key, String data) {
		
		ContentResolver cr = context.getContentResolver();

		ContentValues cv = new ContentValues();
		cv.put(ProviderMailDB.KEY_CODE, key);
		cv.put(ProviderMailDB.KEY_NAME, data);

		Uri uri = Uri.parse(CONTENT_URI_UPDATE + "/" + key);

		// Two separate resolver calls, each notifying observers; the class lock keeps other putEx
		// and getEx calls from running between them.
		cr.delete(uri, null, null);
		cr.insert(uri, cv);	
		
	}

}
