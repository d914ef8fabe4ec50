/*
 * Classifies API failures: each ApiError entry pairs an internal error code from ApiErrorType with
 * an HTTP status where one applies. The companion turns codes back into entries, sorts them into
 * network, server, process or third-party groups, and builds typed request or server exceptions
 * from HTTP statuses. A caller holding a raw HTTP status can test it with the isHttp* range
 * checks, then pass it to toRequestException or toServerException. A caller holding an internal
 * code uses toEnum and the is*Error checks. No state is kept, and every method is a pure lookup.
 */
package com.zalmera.kolonbase.api.error

import com.zalmera.kolonbase.api.response.KLApiRequestException
import com.zalmera.kolonbase.api.response.KLApiRequestInvalidParamException
import com.zalmera.kolonbase.api.response.KLApiRequestPageNotFoundException
import com.zalmera.kolonbase.api.response.KLApiRequestUnauthorizedException
import com.zalmera.kolonbase.api.response.KLApiRequestUnknownException
import com.zalmera.kolonbase.api.response.KLApiServerException
import com.zalmera.kolonbase.api.response.KLApiServerInternalException
import com.zalmera.kolonbase.api.response.KLApiServerNotAvailableException
import com.zalmera.kolonbase.api.response.KLApiServerUnknownException
import java.net.HttpURLConnection
import kotlin.jvm.JvmStatic

@Suppress("unused")
enum class ApiError(val ecode: Int, val httpCode: Int, val errMessage: Int) {
    eERR_NETWORK_NOT_CONNECTED(APIERR_NETWORK_NOT_CONNECTED, PARAM_EMPTY, PARAM_EMPTY),
    eERR_NETWORK_UNKNOWN_HOST(APIERR_NETWORK_UNKNOWN_HOST, PARAM_EMPTY, PARAM_EMPTY),
    eERR_REQUEST_INVALID_PARAM(APIERR_REQUEST_INVALID_PARAM, HttpURLConnection.HTTP_BAD_REQUEST, PARAM_EMPTY),
    eERR_REQUEST_UNAUTHORIZED(APIERR_REQUEST_UNAUTHORIZED, HttpURLConnection.HTTP_UNAUTHORIZED, PARAM_EMPTY),
    eERR_REQUEST_PAGE_NOT_FOUND(APIERR_REQUEST_PAGE_NOT_FOUND, HttpURLConnection.HTTP_NOT_FOUND, PARAM_EMPTY),
    eERR_REQUEST_UNKNOWN_ERROR(APIERR_REQUEST_UNKNOWN_ERROR, PARAM_EMPTY, PARAM_EMPTY),
    eERR_SERVER_INTERNAL_ERROR(APIERR_SERVER_INTERNAL_ERROR, HttpURLConnection.HTTP_INTERNAL_ERROR, PARAM_EMPTY),
    eERR_SERVER_NOT_AVAILABLE(APIERR_SERVER_SERVICE_NOT_AVAILABLE, HttpURLConnection.HTTP_UNAVAILABLE, PARAM_EMPTY),
    eERR_SERVER_UNKNOWN_ERROR(APIERR_SERVER_UNKNOWN_ERROR, PARAM_EMPTY, PARAM_EMPTY),
    eERR_PROCESS_JSON_EXCEPTION(APIERR_PROCESS_JSON_EXCEPTION, PARAM_EMPTY, PARAM_EMPTY),
    eERR_PROCESS_SOCKET_TIMEOUT(APIERR_PROCESS_SOCKET_TIMEOUT, PARAM_EMPTY, PARAM_EMPTY),
    eERR_PROCESS_INTERNAL(APIERR_PROCESS_INTERNAL, PARAM_EMPTY, PARAM_EMPTY),
    eERR_PROCESS_EXTERNAL(APIERR_PROCESS_EXTERNAL, PARAM_EMPTY, PARAM_EMPTY),
    eERR_PROCESS_COROUTINE_CANCELLED(APIERR_PROCESS_COROUTINE_CANCELLED, PARAM_EMPTY, PARAM_EMPTY),
    eERR_PROCESS_UNKNOWN_ERROR(APIERR_PROCESS_UNKNOWN_ERROR, PARAM_EMPTY, PARAM_EMPTY),
    eERR_UNKNOWN(APIERR_UNKNOWN_ERROR, PARAM_EMPTY, PARAM_EMPTY);

    companion object {
        @JvmStatic
        fun toRequestException(httpCode: Int, reqUrl: String, params: String): KLApiRequestException {
            return if (httpCode == eERR_REQUEST_INVALID_PARAM.httpCode) {
                KLApiRequestInvalidParamException(reqUrl, params)
            } else if (httpCode == eERR_REQUEST_UNAUTHORIZED.httpCode) {
                KLApiRequestUnauthorizedException(reqUrl, params)
            } else if (httpCode == eERR_REQUEST_PAGE_NOT_FOUND.httpCode) {
                KLApiRequestPageNotFoundException(reqUrl, params)
            } else {
                KLApiRequestUnknownException(reqUrl, params, httpCode)
            }
        }
        @JvmStatic
        fun toServerException(httpCode: Int, reqUrl: String, params: String): KLApiServerException {
            return if (httpCode == eERR_SERVER_INTERNAL_ERROR.httpCode) {
                KLApiServerInternalException(reqUrl, params)
            } else if (httpCode == eERR_SERVER_NOT_AVAILABLE.httpCode) {
                KLApiServerNotAvailableException(reqUrl, params)
            } else {
                KLApiServerUnknownException(reqUrl, params, httpCode)
            }
        }
        /**
         * Enum overloads delegate to the Int versions through ecode, so both forms give the same
         * answer.
         */
        @JvmStatic fun isNetworkError(e: ApiError): Boolean { return isNetworkError(e.ecode) }
        @JvmStatic fun isServerError(e: ApiError): Boolean { return isServerError(e.ecode) }
        @JvmStatic fun isProcessError(e: ApiError): Boolean { return isProcessError(e.ecode) }
        @JvmStatic fun is3PartyError(e: ApiError): Boolean { return is3PartyError(e.ecode) }

        @JvmStatic
        fun toEnum(ecode: Int): ApiError {
            return when (ecode) {
                100 -> eERR_NETWORK_NOT_CONNECTED
                101 -> eERR_NETWORK_UNKNOWN_HOST
                200 -> eERR_REQUEST_INVALID_PARAM
                201 -> eERR_REQUEST_UNAUTHORIZED
                202 -> eERR_REQUEST_PAGE_NOT_FOUND
                203 -> eERR_REQUEST_UNKNOWN_ERROR
                300 -> eERR_SERVER_INTERNAL_ERROR
                301 -> eERR_SERVER_NOT_AVAILABLE
                302 -> eERR_SERVER_UNKNOWN_ERROR
                400 -> eERR_PROCESS_JSON_EXCEPTION
                401 -> eERR_PROCESS_SOCKET_TIMEOUT
                402 -> eERR_PROCESS_INTERNAL
                403 -> eERR_PROCESS_EXTERNAL
                404 -> eERR_PROCESS_COROUTINE_CANCELLED
                405 -> eERR_PROCESS_UNKNOWN_ERROR
                else -> eERR_UNKNOWN
            }
        }

        @JvmStatic fun isNetworkError(ecode: Int): Boolean {
            // This is a membership test against the listed values, not a range; here those are 100
            // and 101, which are the only network codes.
            return (ecode in arrayOf(APIERR_NETWORK_START, APIERR_NETWORK_END))
        }
        @JvmStatic fun isServerError(ecode: Int): Boolean {
            // Every server code (300, 301, 302) is listed explicitly, so a new server code must be
            // added here as well.
            return (ecode in arrayOf(APIERR_SERVER_START, APIERR_SERVER_SERVICE_NOT_AVAILABLE, APIERR_SERVER_END))
        }
        // Request, server, process and unknown codes all count as process errors
        @JvmStatic fun isProcessError(ecode: Int): Boolean {
            // Only the network codes (100, 101) are left out; any code absent from this list, such
            // as a newly added one, returns false.
            return (ecode in arrayOf(
                APIERR_REQUEST_START,
                APIERR_REQUEST_UNAUTHORIZED,
                APIERR_REQUEST_PAGE_NOT_FOUND,
                APIERR_REQUEST_UNKNOWN_ERROR,
                APIERR_SERVER_START,
                APIERR_SERVER_SERVICE_NOT_AVAILABLE,
                APIERR_SERVER_END,
                APIERR_PROCESS_START,
                APIERR_PROCESS_SOCKET_TIMEOUT,
                APIERR_PROCESS_INTERNAL,
                APIERR_PROCESS_EXTERNAL,
                APIERR_PROCESS_COROUTINE_CANCELLED,
                APIERR_PROCESS_UNKNOWN_ERROR,
                APIERR_UNKNOWN_ERROR))
        }
        @JvmStatic fun is3PartyError(ecode: Int): Boolean {
            // Only APIERR_PROCESS_EXTERNAL (403) counts, and that code is also a process error.
            return (ecode == APIERR_PROCESS_EXTERNAL)
        }

        /**
         * These take HTTP statuses, not ecodes; e.g. 404 is a request error and 503 a server
         * error, and each upper bound is exclusive.
         */
        fun isHttpRequestError(httpCode: Int) : Boolean { return (httpCode >= 400 && httpCode < 500 ) }
        fun isHttpServerError(httpCode: Int) : Boolean { return (httpCode >= 500 && httpCode < 600 ) }
        /**
         * Accepts 200 through 208 inclusive.
         */
        fun isHttpSuccess(httpCode: Int) : Boolean { return (httpCode >= 200 && httpCode < 209 ) }
    }
}
