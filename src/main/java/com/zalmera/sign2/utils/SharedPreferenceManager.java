package com.zalmera.sign2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 앱 설정 값 저장소 (SharedPreferences)
 */
public class SharedPreferenceManager {

    private static final String PREF_NAME = "sign2_pref";

    private static SharedPreferenceManager mInstance;

    private final SharedPreferences mPref;

    private SharedPreferenceManager(Context context) {
        mPref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 인스턴스 조회
     * @param context -
     * @return SharedPreferenceManager
     */
    public static synchronized SharedPreferenceManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferenceManager(context);
        }
        return mInstance;
    }

    /**
     * 문자열 값 조회
     * @param key 키
     * @return 저장된 값, 없으면 빈 문자열 (null 을 반환하지 않는다)
     */
    public String getStringPreference(String key) {
        String value = mPref.getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * 문자열 값 저장
     * @param key 키
     * @param value 값
     */
    public void setStringPreference(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }
}
