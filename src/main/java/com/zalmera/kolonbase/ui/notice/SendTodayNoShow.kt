/*
 * Asks the server to hide one notice for the rest of the day for one user, then reports the
 * outcome through the failed or success callback.
 */
package com.zalmera.kolonbase.ui.notice

import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.NoticeTodayNoShowRequest

import timber.log.Timber

suspend fun sendTodayNoShow(userId: String, noticeId: Int, failed: () -> Unit, success: () -> Unit) {
    val result = CommonService.service().noticeTodayNoShow(
        CommonRequest(
            "saveNoticeTodayHide",
            NoticeTodayNoShowRequest(userId, noticeId)
        )
    ).awaitResult()

    result.handleResult(
        error = { exception ->
            Timber.e("[NOTICE] error code2=$exception")
            failed()
        }
    ) { base ->
        if (base.data == true) {
            Timber.d("[NOTICE] save success!($noticeId)")
            success()
        }
        else {
            Timber.e("[NOTICE] error code1=$base")
            failed()
        }
    }
}
