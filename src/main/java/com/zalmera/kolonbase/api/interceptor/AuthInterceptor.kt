/*
 * Adds Basic authentication and device headers to each request: the fixed user and password
 * strings in the method are joined with a colon and Base64-encoded, and the header is sent along
 * with a form-urlencoded content type and app and device identifiers from KolonCore.
 */
package com.zalmera.kolonbase.api.interceptor

import android.util.Base64
import com.zalmera.kolonbase.KolonCore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = "default"
        val pass = "secret"
        // NO_WRAP keeps Base64 from inserting line breaks, which would make the header value
        // invalid.
        val authorization = "Basic " + Base64.encodeToString(
            "$user:$pass".toByteArray(),
            Base64.NO_WRAP
        )
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", authorization)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("appId", KolonCore.gAppId.toString())
                .addHeader("deviceSerialNo", KolonCore.gDeviceSerialNo)
                .addHeader("deviceModelNo", KolonCore.gDeviceModelNo)
                .addHeader("osVerNm", KolonCore.gOsVersionNm)
                .addHeader("devicePlatformNm", KolonCore.gDevicePlatformNm)
                .addHeader("hckMngYn", KolonCore.gHckMngYn)
                .build()
        )
    }
}
