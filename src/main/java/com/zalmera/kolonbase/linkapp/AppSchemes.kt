/*
 * Describes linked company apps with a launch scheme, package name, optional app id, display name
 * resource and install page URLs. Scheme and package names get a build-environment suffix from
 * KolonCore.gBuildEnv when each enum constant is created, so the environment must be set before
 * AppSchemes is first used. The companion lookups match a URL exactly against a scheme.
 */
package com.zalmera.kolonbase.linkapp

import com.zalmera.kolonbase.BuildEnv
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R

private const val DEV_POSTFIX = "dev"
private const val QA_POSTFIX = "qa"

/**
 * In DEV, "kon" becomes "kondev:"; outside DEV and QA it becomes "kon:".
 */
@JvmField val SCHEME_HOST: (scheme: String) -> String = { it + when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> DEV_POSTFIX
    BuildEnv.QA -> QA_POSTFIX
    else -> ""
} + ":" }

/**
 * Same suffix rule without the colon, so "com.zalmera.kon" becomes "com.zalmera.konqa" in QA.
 */
@JvmField val PKG_NAME: (pkg: String) -> String = { it + when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> DEV_POSTFIX
    BuildEnv.QA -> QA_POSTFIX
    else -> ""
} }

// The same app id is used in every build environment
@JvmField val TALK_APP_ID: () -> String = { when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> "150"
    BuildEnv.QA -> "150"
    else -> "150"
} }

@JvmField val KON_APP_ID: () -> String = { when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> "17"
    BuildEnv.QA -> "17"
    else -> "17"
} }

@JvmField val ONEHR_APP_ID: () -> String = { when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> "134"
    BuildEnv.QA -> "134"
    else -> "134"
} }

/**
 * 연동 회사 앱 : 실행 스킴, 패키지명, 앱 아이디, 설치 페이지
 */
enum class AppSchemes(
    val scheme: String,
    val packageName: String,
    val appid: String?,
    val nameResId: Int,
    val url: String = "",
    val devUrl: String = "",
    val qaUrl: String = ""
) {
    APP_SCHEME_TALK(SCHEME_HOST("kolontalk"), PKG_NAME("com.zalmera.ikentalk"), TALK_APP_ID(), R.string.app_name_kolontalk),
    /**
     * Only this constant sets install URLs; the others keep empty strings, and a null appid means
     * the app has no id.
     */
    APP_SCHEME_KOLON_APPS(
        SCHEME_HOST("kolonapps"), PKG_NAME("com.zalmera.kolonapps"), null, R.string.app_name_kolonapps,
        url = "https://apps.example/kolonapps/install",
        devUrl = "https://dev.apps.example/kolonapps/install",
        qaUrl = "https://qa.apps.example/kolonapps/install"
    ),
    APP_SCHEME_KON(SCHEME_HOST("kon"), PKG_NAME("com.zalmera.kon"), KON_APP_ID(), R.string.app_name_kon),
    APP_SCHEME_MAIL(SCHEME_HOST("kolonmail"), PKG_NAME("com.zalmera.mail2a"), null, R.string.app_name_kolonmail),
    APP_SCHEME_SIGN(SCHEME_HOST("kolonsign"), PKG_NAME("com.zalmera.sign2"), null, R.string.app_name_kolonsign);

    companion object {
        // 경로 없이 앱 실행만 하는 스킴인지 여부
        fun isJustToExecuteApp(url: String): Boolean = values().any { it.scheme == url }

        /**
         * Returns null when no scheme equals the URL exactly.
         */
        fun toPackageName(url: String): String? = values().firstOrNull { it.scheme == url }?.packageName
    }
}
