package com.zalmera.kolonbase.api.vo

/**
 * @Class Name : NoticeRequest
 * @Description :  공지사항을 요청하기 위한 VO
 */

data class NoticeRequest (
    val userId: String? = null,
    val devId: String? = null
)
