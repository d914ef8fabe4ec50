package com.zalmera.kolonbase.ui.adaptiveupdate

interface ScreenGroupIdMapper {
    /**
     * 클래스명 기반으로 스크린ID 반환.
     * 매핑되지 않으면 null 또는 빈 문자열 반환.
     */
    fun getScreenGroupId(className: String): String?

    /**
     * Authority
     */
    val authority: String?

    /**
     * App VersionName
     */
    val appVersionName: String?

}
