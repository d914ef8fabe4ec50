/*
 * Sends an app opinion (review) through the endpoint that needs no token. The callback-style
 * method hands its arguments to executeCall from CoroutineBase, wrapped in
 * LegacyApiWrapperSendAppOpinionWithoutTokenClosure. The two suspend overloads, with or without an
 * explicit user ID, only forward to the ApiWrapper held by this instance, which reports through
 * the given success and failed lambdas.
 */
package com.zalmera.kolonbase.wrapper.legacy

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.AppOpinionResult
import com.zalmera.kolonbase.coroutine.CoroutineBase
import com.zalmera.kolonbase.wrapper.ApiWrapper

/**
 * 이전 방식 호출 : 토큰 없이 앱 의견(리뷰) 등록 (rest:saveOfAppOpinionByAnonymous)
 */
class LegacyApiWrapper : CoroutineBase() {

    /**
     * One ApiWrapper is created for each LegacyApiWrapper and is shared by both overloads.
     */
    private val api = ApiWrapper()

    /**
     * 앱 의견 등록
     *
     * @param loginId 사번, null 이면 로그인한 사용자
     */
    fun sendAppOpinionWithoutToken(
        loginId: String?,
        opinion: String,
        show: Boolean,
        score: Int,
        success: (AppOpinionResult) -> Unit,
        failed: (KLApiException) -> Unit
    ) {
        executeCall(LegacyApiWrapperSendAppOpinionWithoutTokenClosure(loginId, this, opinion, show, score, success, failed))
    }

    suspend fun apiSendAppOpinionWithoutToken(
        userId: String,
        reviewOpinion: String,
        opinionExpose: Boolean,
        score: Int,
        success: (AppOpinionResult) -> Unit,
        failed: (KLApiException) -> Unit
    ) = api.apiSendAppOpinionWithoutToken(userId, reviewOpinion, opinionExpose, score, success, failed)

    suspend fun apiSendAppOpinionWithoutToken(
        reviewOpinion: String,
        opinionExpose: Boolean,
        score: Int,
        success: (AppOpinionResult) -> Unit,
        failed: (KLApiException) -> Unit
    ) = api.apiSendAppOpinionWithoutToken(reviewOpinion, opinionExpose, score, success, failed)
}
