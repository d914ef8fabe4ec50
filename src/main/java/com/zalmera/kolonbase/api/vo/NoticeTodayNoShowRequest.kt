/*
 * Holds a user id and an integer notice id; both fields are non-null.
 */
package com.zalmera.kolonbase.api.vo

data class NoticeTodayNoShowRequest(
    val userId: String,
    val noticeId: Int// 공지사항 ID
)
