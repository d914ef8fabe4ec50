package com.zalmera.kolonbase.api.vo

data class AppOpinionAnonymousRequest(
    val appId: Int,               // 앱아이디
    val appOpnnExpsrYn: String,     // 노출 여부
    val revicwDscr: String,         // 후기 내용
    val appStraPoint: String,        // 별 점
    val userId:String        // 사번으로 받아야함
)
