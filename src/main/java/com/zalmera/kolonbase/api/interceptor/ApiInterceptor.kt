/*
 * Adds app-wide headers to every outgoing OkHttp request by copying it, appending a bearer
 * Authorization header when KolonCore holds an access token, plus a JSON content type and device
 * and app identifiers read from KolonCore globals, then passing the rebuilt request down the
 * chain.
 */
package com.zalmera.kolonbase.api.interceptor

import android.os.Build
import com.zalmera.kolonbase.KolonCore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor() : Interceptor {

    companion object {
        const val BEARER = "Bearer "
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder =
            chain.request().newBuilder()
        val accessToken = KolonCore.getUserAccessToken()
        // Null and empty tokens both skip the header, so a bare "Bearer " value is never sent;
        // addHeader appends, so any Authorization already on the request stays alongside.
        if (accessToken.isNullOrEmpty().not()) {
            requestBuilder.addHeader("Authorization", "$BEARER$accessToken")
        }
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("appId", KolonCore.gAppId.toString())
        requestBuilder.addHeader("deviceSerialNo", KolonCore.gDeviceSerialNo)
        requestBuilder.addHeader("deviceModelNo", Build.MODEL)
        requestBuilder.addHeader("osVerNm", KolonCore.gOsVersionNm)
        requestBuilder.addHeader("devicePlatformNm", KolonCore.gDevicePlatformNm)
        requestBuilder.addHeader("hckMngYn", KolonCore.gHckMngYn)
        return chain.proceed(requestBuilder.build())
    }
}
