/*
 * Serves the code and name table through a content provider at its own authority, with static
 * helpers that read and write it through a ContentResolver. The first path segment picks the
 * operation: AUTH_GET for query, and AUTH_UPDATE for insert, update and delete. The second segment
 * is the code those operations match on. Handled writes notify observers of the uri. The helpers
 * return the name stored for a code, or an empty string, and replace a code's row by deleting it
 * and then inserting the new pair.
 */
package com.zalmera.ssolib.contentprovider.kolonapps;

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

public class KolonAppsProviderReal extends ContentProvider {

	private static final int LOG_TYPE = 0;
	
	public static final String AUTHORITY = "com.zalmera.external.contentprovider.kolonapps.provider.real";
	
	/**
	 * The leading slash lets these be appended to the authority; handlers compare against
	 * substring(1) because getPathSegments returns segments without slashes.
	 */
	public static final String PATH_GET = "/AUTH_GET";
	public static final String PATH_UPDATE = "/AUTH_UPDATE";
	
	
	public static final Uri CONTENT_URI = Uri.parse("content://"+AUTHORITY); 
	public static final Uri CONTENT_URI_GET = Uri.parse("content://"+AUTHORITY+PATH_GET);
	public static final Uri CONTENT_URI_UPDATE = Uri.parse("content://"+AUTHORITY+PATH_UPDATE);
	
	/**
	 * Created once in onCreate; every operation below asks it for a writable database.
	 */
	private ProviderDatabaseHelper2 dbHelper2;
	
	@Override
	public boolean onCreate() {
		dbHelper2 = new ProviderDatabaseHelper2(getContext());
		
		return false;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
	
	// Binds the code taken from the uri as the first selection argument
	private static String[] codeArgs(String code, String[] args) {
		// Sized for the code plus any caller arguments, so code "abc" with args {"x"} gives
		// {"abc", "x"}, and null args give just {"abc"}.
		String[] all = new String[(args == null ? 0 : args.length) + 1];
		all[0] = code;
		if (args != null) {
			System.arraycopy(args, 0, all, 1, args.length);
		}
		return all;
	}
	
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper2.getWritableDatabase();

		long newID = 0;
		
		
		List<String> paths = uri.getPathSegments();
		if (paths.size() > 0) {
			String path = paths.get(0);
			// Only AUTH_UPDATE writes; other paths, AUTH_GET included, return the uri untouched. A
			// rejected row makes insert give -1, so the uri ends in "/-1".
			if (path.equals(PATH_UPDATE.substring(1))) {
				newID = db.insert(ProviderDB2.SQLITE_TABLE2, null, values);
				
				getContext().getContentResolver().notifyChange(uri, null);
				return Uri.parse(CONTENT_URI+"/"+newID);
			}
		}
		return uri;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteDatabase db = dbHelper2.getWritableDatabase();

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(ProviderDB2.SQLITE_TABLE2);
		
		List<String> paths = uri.getPathSegments();
		if (paths.size() > 0) {
			String path = paths.get(0);
			// The filter is fixed to code=?, bound to the second path segment, which must exist or
			// get(1) throws; other paths give a null cursor.
			if (path.equals(PATH_GET.substring(1))) {
				
				Cursor c = qb.query(
						db, 
						projection,  
						ProviderDB2.KEY_CODE+"=?",
						codeArgs(uri.getPathSegments().get(1), selectionArgs), 
						null, 
						null, 
						sortOrder);
				
				return c;
			}
		}
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper2.getWritableDatabase();
		
		List<String> paths = uri.getPathSegments();
		if (paths.size() > 0) {
			String path = paths.get(0);
			if (path.equals(PATH_UPDATE.substring(1))) {
				
				String code = uri.getPathSegments().get(1);
				
				String finalWhere;
				finalWhere = ProviderDB2.KEY_CODE + "=?";

				// The caller's selection is wrapped in parentheses after code=?, so its
				// placeholders follow the code's; codeArgs keeps that order, e.g. selection
				// "name=?" with {"n"} binds {code, "n"}.
				if (!TextUtils.isEmpty(selection)) {
					finalWhere = finalWhere + " AND (" + selection + ")";
				}
				
				try{
					db.delete(ProviderDB2.SQLITE_TABLE2, finalWhere, codeArgs(code, selectionArgs));
				}
				catch(Exception e){
					// a failed delete is ignored; the insert below still runs
				}
					
				// replace the row by inserting the new values
				db.insert(ProviderDB2.SQLITE_TABLE2, null, values);
				
				
				getContext().getContentResolver().notifyChange(uri, null);
				
				return 1;
			}
		}
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper2.getWritableDatabase();

		List<String> paths = uri.getPathSegments();
		if (paths.size() > 0) {
			String path = paths.get(0);
			if (path.equals(PATH_UPDATE.substring(1))) {
				
				String code = uri.getPathSegments().get(1);
				
				String finalWhere;
				finalWhere = ProviderDB2.KEY_CODE + "=?";

				if (!TextUtils.isEmpty(selection)) {
					finalWhere = finalWhere + " AND (" + selection + ")";
				}

				int rowsDeleted;
				rowsDeleted = db.delete(ProviderDB2.SQLITE_TABLE2, finalWhere, codeArgs(code, selectionArgs));
				
				getContext().getContentResolver().notifyChange(uri, null);
				
				return rowsDeleted;
			}
		}
		return 0;
	}
	
		
	public static String get(Context context, String prefcode) {
		
		ContentResolver resolver = context.getContentResolver();

        ContentValues values = new ContentValues();
        values.put("req", prefcode);
        
        Uri result =  resolver.insert(CONTENT_URI_GET, values);

		List<String> paths = result.getPathSegments();

		// CONTENT_URI_GET has one segment, and insert above returns such a uri unchanged, so
		// paths.size() is 1 and the value comes from getEx.
		String value = paths.size() > 1 ? paths.get(1) : getEx(context, prefcode);
		if (value == null){
			value = "";
		}
		
		return value;
	}
	
	public static synchronized String getEx(Context context, String param) {
		
		String name;
		
		String[] projection = { ProviderDB2.KEY_ROWID, ProviderDB2.KEY_CODE, ProviderDB2.KEY_NAME };
		
		Uri result = Uri.parse(CONTENT_URI_GET +"/" + param);
		ContentResolver resolver = context.getContentResolver();
		Cursor c = resolver.query(result, projection, null, null, null);
		
		if (c!= null) {
			// With no matching row, moveToFirst fails, getString throws, and the catch yields an
			// empty name; finally closes the cursor either way.
			c.moveToFirst();
			
			try
			{
				name = c.getString(c.getColumnIndexOrThrow(ProviderDB2.KEY_NAME));
			}
			catch (Exception ex)
			{
				name= "";
			}
			finally
			{
				c.close();
			}
			
			return name;
		}
		else
		{
			return "";
		}		
	}

	public static void put(Context context, String key, String value) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
        
	    values.put(ProviderDB2.KEY_CODE, key);
	    values.put(ProviderDB2.KEY_NAME, value);
	    // The update handler deletes rows whose code equals key, then inserts these values in
	    // their place.
	    resolver.update(Uri.parse(CONTENT_URI_UPDATE + "/" + key), values, null, null);
	}
	
	public static synchronized void putEx(Context context, String code, String name) {
		ContentValues values = new ContentValues();
	    values.put(ProviderDB2.KEY_CODE, code);
	    values.put(ProviderDB2.KEY_NAME, name);
	    
		Uri result = Uri.parse(CONTENT_URI_UPDATE +"/" + code);
		
		// Delete comes first because code is declared UNIQUE, so an insert beside the old row
		// would be rejected.
		context.getContentResolver().delete(result, null, null);		
		context.getContentResolver().insert(result, values);
		
	}
}
