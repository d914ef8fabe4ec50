package com.zalmera.kolonbase.api.vo

data class AppOpinionRequest(
    val appId: Int,               // 앱아이디
    val appOpnnExpsrYn: String,     // 노출 여부
    val revicwDscr: String,         // 후기 내용
    val appStraPoint: String        // 별 점
)
