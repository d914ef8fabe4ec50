/*
 * Keeps shared login and security settings in one private SharedPreferences file, with each
 * setting exposed as a property. Every getter reads the stored value on each access and every
 * setter writes it, so this class caches nothing in memory. A single instance lives in the
 * companion. createInstance must run before instance or getInstance, which throw a
 * NullPointerException while no instance exists. Most properties carry @JvmName alongside a plain
 * function of the Java-style name, so Java callers get one accessor without a JVM signature clash.
 */
package com.zalmera.kolonbase.config

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Base64

/**
 * 코어 설정값 (단말에 저장되는 공통 로그인/보안 설정)
 */
class CoreConfig private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "kolon_core_config"
        private const val KEY_BLOCK_SCREENSHOT = "block_screenshot"
        private const val KEY_LAST_LOGIN_USER = "last_login_user"
        private const val KEY_COMMON_LOGIN_BD = "common_login_bd"
        private const val KEY_LOGIN_COMMON_ACCOUNT_TYPE = "login_common_account_type"
        private const val KEY_COMMON_LOGIN_ICON = "common_login_icon"
        private const val KEY_COMMON_LOGIN_DEV_MODE = "common_login_dev_mode"
        private const val KEY_RECENT_KEYWORD = "recent_keyword"

        // 다른 아이디로 로그인 진행중 여부
        @JvmStatic
        var mIsOtherIdLogin: Boolean = false

        /**
         * Volatile, so an instance stored by createInstance on one thread is visible to readers on
         * other threads.
         */
        @Volatile
        private var gInstance: CoreConfig? = null

        /**
         * Throws a NullPointerException through !! if createInstance has not run yet.
         */
        val instance: CoreConfig
            @JvmName("instance") get() = gInstance!!

        @JvmStatic
        fun getInstance(): CoreConfig = gInstance!!

        @JvmStatic
        fun createInstance(context: Context): CoreConfig {
            // Reuses an existing instance; otherwise it builds one from the application context,
            // so the singleton never holds an Activity. A later call with a different context
            // returns the first instance unchanged.
            return gInstance ?: CoreConfig(context.applicationContext).also { gInstance = it }
        }
    }

    /**
     * Opened once per instance; every property below reads and writes this same file.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun getString(key: String): String? = prefs.getString(key, null)
    /**
     * apply() updates the in-memory map at once and writes to disk in the background. A null value
     * removes the key, so a later getString returns null.
     */
    private fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    // 스크린샷 차단 여부 (서버 scrnshtPrevnt 값과 동기화)
    var isBlockScreenShot: Boolean
        /**
         * JvmName renames the getter and setter so they do not clash with the isBlockScreenShot()
         * function below; Java calls blockScreenShot(). The value is false when never stored.
         */
        @JvmName("blockScreenShot") get() = prefs.getBoolean(KEY_BLOCK_SCREENSHOT, false)
        @JvmName("blockScreenShot") set(value) = prefs.edit().putBoolean(KEY_BLOCK_SCREENSHOT, value).apply()

    /**
     * Plain accessor for Java callers; it just reads the property.
     */
    fun isBlockScreenShot(): Boolean = isBlockScreenShot

    // 아이디 저장시 마지막 로그인 사용자
    var lastLoginUser: String?
        @JvmName("lastLoginUser") get() = getString(KEY_LAST_LOGIN_USER)
        /**
         * Setting null removes the key, so the getter then returns null.
         */
        @JvmName("lastLoginUser") set(value) = putString(KEY_LAST_LOGIN_USER, value)

    fun getLastLoginUser(): String? = lastLoginUser

    // 공통 로그인 사용자 생년월일
    var commonLoginBd: String
        /**
         * A missing key reads as an empty string, so the getter never returns null.
         */
        @JvmName("commonLoginBd") get() = getString(KEY_COMMON_LOGIN_BD) ?: ""
        @JvmName("commonLoginBd") set(value) = putString(KEY_COMMON_LOGIN_BD, value)

    fun setCommonLoginBd(value: String) { commonLoginBd = value }

    // 공통 로그인 계정 유형 (commType)
    var loginCommonAccountType: String
        /**
         * A missing key reads as an empty string. The setter's value decides isM365EmailUser.
         */
        @JvmName("loginCommonAccountType") get() = getString(KEY_LOGIN_COMMON_ACCOUNT_TYPE) ?: ""
        @JvmName("loginCommonAccountType") set(value) = putString(KEY_LOGIN_COMMON_ACCOUNT_TYPE, value)

    fun setLoginCommonAccountType(value: String) { loginCommonAccountType = value }

    // 공통 로그인 화면 앱 아이콘
    var commonLoginIcon: ByteArray?
        @JvmName("commonLoginIcon") get() = getString(KEY_COMMON_LOGIN_ICON)?.let { Base64.decode(it, Base64.NO_WRAP) }
        /**
         * The bytes are stored as Base64 text without line breaks, and the getter decodes them the
         * same way. Setting null removes the key, so the getter then returns null.
         */
        @JvmName("commonLoginIcon") set(value) = putString(KEY_COMMON_LOGIN_ICON, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) })

    fun getCommonLoginIcon(): ByteArray? = commonLoginIcon
    fun setCommonLoginIcon(value: ByteArray?) { commonLoginIcon = value }

    // 개발자 모드 (로고 15회 탭)
    var commonLoginDevMode: Boolean
        /**
         * The value is false when never stored.
         */
        @JvmName("commonLoginDevMode") get() = prefs.getBoolean(KEY_COMMON_LOGIN_DEV_MODE, false)
        @JvmName("commonLoginDevMode") set(value) = prefs.edit().putBoolean(KEY_COMMON_LOGIN_DEV_MODE, value).apply()

    fun setCommonLoginDevMode(value: Boolean) { commonLoginDevMode = value }

    // 직원검색 최근 검색어
    var recentKeywordString: String?
        get() = getString(KEY_RECENT_KEYWORD)
        set(value) = putString(KEY_RECENT_KEYWORD, value)

    // M365 메일 계정 사용자 (commType "M")
    val isM365EmailUser: Boolean
        /**
         * The match ignores case, so both "M" and "m" count. An empty or missing account type
         * gives false.
         */
        @JvmName("m365EmailUser") get() = "M".equals(loginCommonAccountType, true)

    fun isM365EmailUser(): Boolean = isM365EmailUser

    /**
     * Compares only the size bits of screenLayout, so LARGE (3) and XLARGE (4) count as tablets
     * while SMALL (1) and NORMAL (2) do not. It reads the given context, not the stored
     * preferences.
     */
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
