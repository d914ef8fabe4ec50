/*
 * Saves a user's two-factor-auth setting through a call scoped to the given device id, as a
 * suspend function object. After the result is awaited, only no-connection and unknown-host errors
 * reach the CommonLoginViewModel, through networkException. Other errors are just logged, and
 * success does nothing.
 */
package com.zalmera.kolonbase.ui.login

import com.zalmera.kolonbase.api.response.KLApiNetworkNotConnectedException
import com.zalmera.kolonbase.api.response.KLApiNetworkUnknownHostException
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.SettingSaveParam
import timber.log.Timber

internal class CommonLoginViewModelSaveSettingValueNotResultResponseClosure(
    private val deviceId: String,
    private val userId: String,
    private val twoFactorAuth: String,
    private val model: CommonLoginViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            CommonService.serviceWithDeviceId(deviceId).saveSettingValue(
                SettingSaveParam(
                    userId = userId,
                    twoFactorAuth = twoFactorAuth
                )
            ).awaitResult().apply {
                // only network failures are reported; other outcomes are ignored
                this.handleResult(error = {
                    Timber.e("11111111Error = $it")
                    if(it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException){
                        // postValue lets this signal be sent from a coroutine that is not on the
                        // main thread.
                        model.networkException.postValue(Unit)
                    }
                }, success = {

                })
            }
        } catch (e: Exception) {
            // Exceptions thrown outside handleResult, such as while building or awaiting the
            // request, are only logged.
            Timber.e(e)
        }
    }
}
