/*
 * Sends the device serial number, model number and platform name held by KolonCore as a
 * saveDeviceInfo request when invoked as a suspend function. It then routes the awaited outcome to
 * the success or failure lambda.
 */
package com.zalmera.kolonbase.wrapper

import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.KLApiProcessUnknownException
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.DeviceTokenRequest

import timber.log.Timber

internal class ApiWrapperApiUpdateDeviceInfoClosure2(
    private val failed : (KLApiException) -> Unit,
    private val success : () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // These values are read when the coroutine runs, not when the object is constructed.
        val h1 = KolonCore.gDeviceSerialNo
        val h2 = KolonCore.gDeviceModelNo
        val h3 = KolonCore.gDevicePlatformNm

        // Errors from awaitResult are logged as Error2 and forwarded unchanged. A response
        // succeeds only when its data equals true, so both false and null are logged as Error1 and
        // reported as KLApiProcessUnknownException.
        return CommonService.service().saveDeviceToken(
            CommonRequest(
                "saveDeviceInfo",
                DeviceTokenRequest(h1, h2, h3)
            )
        ).awaitResult().handleResult(
            error = {
                Timber.e("Error2, $it")
                failed(it)
            },
            success = {
                if (it.data == true)
                {
                    Timber.d("${it}" )
                    success()
                } else
                {
                    Timber.e("Error1, $it")
                    failed(KLApiProcessUnknownException("data is null"))
                }
            }
        )
    }
}
