/*
 * Sends a secure-login action record to the common service as a suspend function object built from
 * five strings. Invoking it awaits the call, drops both outcomes and logs and swallows any
 * exception, so callers never see a failure.
 */
package com.zalmera.kolonbase.ui.login

import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.LoginLogSaveParam
import timber.log.Timber

internal class CommonLoginViewModelLogSecureLoginActClosure(
    private val userId: String,
    private val actionCd: String,
    private val actionNm: String,
    private val resultCd: String,
    private val resultNm: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {

            // The five values go to LoginLogSaveParam by position, so their order here must match
            // its constructor.
            CommonService.service().logSecureLoginAct(
                LoginLogSaveParam(
                    userId,
                    actionCd,
                    actionNm,
                    resultCd,
                    resultNm
                )
            ).awaitResult().apply {
                // the log call's outcome is deliberately ignored
                this.handleResult(error = {

                }, success = {

                })
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
