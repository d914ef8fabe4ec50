/*
 * Carries the notice check type, optional notice data, URL and completion callback.
 */
package com.zalmera.kolonbase.ui.notice

import com.zalmera.kolonbase.api.vo.NoticeResult

data class NoticeDialogArgs(
    val checkType: Int,
    val noticeData: NoticeResult? = null,
    val url: String? = null,
    val onDone: (() -> Unit)? = null
)
