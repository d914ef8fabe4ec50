/*
 * Provides the same code-to-name store as a separate ContentProvider under its own ".real"
 * authority. It uses the same table and column constants. Reads query AUTH_GET/<code>, and writes
 * to AUTH_UPDATE/<code> delete any existing row for that code before inserting. The static helpers
 * build URIs only on this class's authority, so values written through them are read back through
 * this provider.
 */
package com.zalmera.ssolib.contentprovider.onehr;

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

public class OneHRProviderReal extends ContentProvider {
	public static final String AUTHORITY = "com.zalmera.external.contentprovider.onehr.provider.real";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final String PATH_GET = "/AUTH_GET";
    public static final String PATH_UPDATE = "/AUTH_UPDATE";
 
	public static final Uri CONTENT_URI_GET = Uri.parse("content://"+AUTHORITY + PATH_GET);
	public static final Uri CONTENT_URI_UPDATE = Uri.parse("content://"+AUTHORITY + PATH_UPDATE);
    
    /**
     * Created in onCreate; every operation below opens its database through this helper.
     */
    private ProviderOneHRDatabaseHelper dbHelper;
    
    @Override
    public boolean onCreate() {
    	dbHelper = new ProviderOneHRDatabaseHelper(getContext());
    	return false;
    }
    
    //INSERT
    @Override
    public Uri insert(Uri uri, ContentValues values) {
    	SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
    	List<String> segments  = uri.getPathSegments();
    	
    	// Writes happen only under AUTH_UPDATE. Other paths return the incoming URI and store
    	// nothing.
    	if( segments.size() > 0 && segments.get(0).equals("AUTH_UPDATE")) {
		    long id = sqlDB.insert(ProviderOneHRDB.SQLITE_TABLE_ONEHR, null, values);
		    getContext().getContentResolver().notifyChange(uri, null);
		    // For row id 12 the result is CONTENT_URI + "/12".
		    return Uri.parse(CONTENT_URI +"/" + id);
    	} else {
    		return uri;
    	}
    }

    //QUERY
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
    	SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
    	SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(ProviderOneHRDB.SQLITE_TABLE_ONEHR);
		
		List<String> segments  = uri.getPathSegments();
    	
		// The URI must carry a second segment holding the code, for example AUTH_GET/A1.
		if( segments.size() > 0 && segments.get(0).equals("AUTH_GET")) {
			// Rows are matched on code only. The selection parameter is not applied.
			String argSel = ProviderOneHRDB.KEY_CODE + "=?";
			
			Cursor c = queryBuilder.query(
					sqlDB, 
					projection, 
					argSel, 
					withCodeArg(uri.getPathSegments().get(1), selectionArgs), 
					null, 
					null,
					sortOrder);
			
			return  c;
		} else {
			return null;
		}
    }

    //UPDATE
    @Override
    public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
    	SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
    	List<String> segments  = uri.getPathSegments();
    	
    	if( segments.size() > 0 && segments.get(0).equals("AUTH_UPDATE")) {
    		String code = uri.getPathSegments().get(1);
    		// Empty or null selection leaves just "code=?". Otherwise the caller's clause is
    		// parenthesised and ANDed.
    		String where = ProviderOneHRDB.KEY_CODE + "=?" + (!TextUtils.isEmpty(selection) ?  " AND (" +selection + ')': "");
			
    		try {
				// Clears the row for this code so the following insert does not hit the UNIQUE
				// constraint on code.
				sqlDB.delete(ProviderOneHRDB.SQLITE_TABLE_ONEHR, where, withCodeArg(code, selectionArgs));
    		} catch(Exception ex) {
    			
    		}
			
			sqlDB.insert(ProviderOneHRDB.SQLITE_TABLE_ONEHR, null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			// Reports 1 on every AUTH_UPDATE call, without checking rows affected.
			return 1;
    	} else {
    		// Paths other than AUTH_UPDATE change nothing.
    		return 0;
    	}
    }

    //DELETE
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
    	int count = 0;
    	
    	SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
    	List<String> segments  = uri.getPathSegments();
    	
    	if( segments.size() > 0 && segments.get(0).equals("AUTH_UPDATE")) {
			String code = uri.getPathSegments().get(1);
			String where = ProviderOneHRDB.KEY_CODE + "=?" + (!TextUtils.isEmpty(selection) ?  " AND (" +selection + ')': "");
			// Returns the rows deleted, which is 0 if the code was absent.
			count = sqlDB.delete(ProviderOneHRDB.SQLITE_TABLE_ONEHR, where, withCodeArg(code, selectionArgs));
			getContext().getContentResolver().notifyChange(uri, null);
    	}
    	
		return count;
    }

    // Puts the code first in the bound arguments, ahead of the caller's ones
    private static String[] withCodeArg(String code, String[] selectionArgs) {
    	// The code always takes the first "?" slot, and caller args follow in order: "Q" with
    	// {"b"} gives {"Q","b"}.
    	int extra = selectionArgs == null ? 0 : selectionArgs.length;
    	String[] args = new String[extra + 1];
    	args[0] = code;
    	if (extra > 0) {
    		System.arraycopy(selectionArgs, 0, args, 1, extra);
    	}
    	return args;
    }

    //GET TYPE
    @Override
    public String getType(Uri uri) {
    	return null;
    }
    

    /* STATIC Method to GET & PUT Values */
    
    public static String get(Context mApp, String key) {
    	String resultStr = "";
    	
        ContentResolver cr = mApp.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("req", key);
        
        Uri uri = cr.insert(CONTENT_URI_GET, values);
        
        List<String> segments  = uri.getPathSegments();
        
		String retVal0 = segments.get(0); //키명
		String retVal1 = segments.size() > 1 ? segments.get(1) : getEx(mApp, key); //실제값
		
		// Normalises null to "" so the method never returns null.
		if( retVal1 == null )
		{
			resultStr = "";
		}
		else
		{
		    resultStr = retVal1;
		}
        
		return resultStr;
    }
    
    /**
     * The class lock serialises this with putEx within one process.
     */
    static synchronized public String getEx(Context mApp, String code) {    	
		
		final String[] PROJECTION = new String[] {
			ProviderOneHRDB.KEY_ROWID,
			ProviderOneHRDB.KEY_CODE,
			ProviderOneHRDB.KEY_NAME
		};
		
		// Builds .../AUTH_GET/<code>, whose second segment query reads as the code.
		Uri uri = Uri.parse(CONTENT_URI_GET + "/" + code);
		
		Cursor cs = mApp.getContentResolver().query(uri, PROJECTION, null, null, null);
		
		if(cs != null) {
				// With no matching row, getString throws and the catch below returns "".
				cs.moveToFirst();
				try {
					return cs.getString(cs.getColumnIndexOrThrow(ProviderOneHRDB.KEY_NAME));
				}
				catch (Exception e)
				{
					return "";
				}
				finally
				{
					// Closes the cursor whether the read succeeded or failed.
					cs.close();
				}
		} else {
			return "";
		}
    }
    
    public static void put(Context mApp, String key, String value) {
    	ContentResolver cr = mApp.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(ProviderOneHRDB.KEY_CODE, key);
        values.put(ProviderOneHRDB.KEY_NAME, value);
        // Routes through update, which removes the old row for key and inserts key and value.
        cr.update(Uri.parse(CONTENT_URI_UPDATE + "/" + key), values, null, null);
    }

    synchronized public static void putEx(Context mApp, String code, String name) {
		ContentValues cv = new ContentValues();
		cv.put(ProviderOneHRDB.KEY_CODE, code);
		cv.put(ProviderOneHRDB.KEY_NAME, name);
		
		Uri uri = Uri.parse(CONTENT_URI_UPDATE + "/" + code);
		// Delete runs before insert, because insert on AUTH_UPDATE adds a row without removing any
		// earlier one for the same code.
		mApp.getContentResolver().delete(uri , null, null);
		mApp.getContentResolver().insert(uri, cv);
	}
}
