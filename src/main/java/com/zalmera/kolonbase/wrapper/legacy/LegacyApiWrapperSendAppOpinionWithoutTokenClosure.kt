/*
 * Defers a without-token app opinion submission until invoked as a suspend function. It then
 * forwards the stored review text, exposure flag, score and callbacks to LegacyApiWrapper.
 */
package com.zalmera.kolonbase.wrapper.legacy

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.AppOpinionResult

internal class LegacyApiWrapperSendAppOpinionWithoutTokenClosure(
    private val loginId: String?,
    private val api: LegacyApiWrapper,
    private val opinion: String,
    private val show: Boolean,
    private val score: Int,
    private val success: (AppOpinionResult) -> Unit,
    private val failed: (KLApiException) -> Unit
) : suspend () -> Unit
{
    override suspend fun invoke() {
        // A null login id is not passed through as null. The call omits userId so that
        // apiSendAppOpinionWithoutToken's own default applies, and the else branch passes the id
        // explicitly.
        if (loginId == null) {
            api.apiSendAppOpinionWithoutToken(
                reviewOpinion = opinion,
                opinionExpose = show,
                score = score,
                success = success,
                failed = failed
            )
        } else {
            api.apiSendAppOpinionWithoutToken(
                userId = loginId,
                reviewOpinion = opinion,
                opinionExpose = show,
                score = score,
                success = success,
                failed = failed
            )
        }
    }
}
