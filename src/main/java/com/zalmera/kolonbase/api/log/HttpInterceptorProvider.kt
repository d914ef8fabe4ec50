/*
 * Builds the HTTP logging interceptors, routing full request and response bodies through
 * ApiLogger.
 */
package com.zalmera.kolonbase.api.log

import com.zalmera.kolonbase.KolonCore
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object HttpInterceptorProvider {
    fun get(): List<Interceptor>? {
        if (!KolonCore.gIsEnableLog)
            // Returns null rather than an empty list when logging is off, so callers must handle
            // null.
            return null
        val loggingInterceptor = HttpLoggingInterceptor(ApiLogger())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return listOf(loggingInterceptor)
    }
}
