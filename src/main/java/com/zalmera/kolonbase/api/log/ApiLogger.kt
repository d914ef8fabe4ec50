/*
 * Sends OkHttp log lines to Timber at debug level and pretty-prints any line that parses as a JSON
 * object.
 */
package com.zalmera.kolonbase.api.log

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import timber.log.Timber

class ApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                Timber.d(JSONObject(message).toString(4))
            } catch (e: Throwable) {
                // A line starting with "[" lands here, because JSONObject rejects arrays, so
                // arrays and malformed JSON are logged raw.
                Timber.d(message)
            }
        } else {
            Timber.d(message)
        }
    }

}
