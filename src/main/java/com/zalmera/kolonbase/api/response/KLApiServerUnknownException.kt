/*
 * Server-side API failure that keeps the request URL and HTTP status and always reports
 * ApiError.eERR_SERVER_NOT_AVAILABLE.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiServerUnknownException(override val reqUrl: String, override val message: String, val httpCode: Int)
    : KLApiServerException(reqUrl, ApiError.eERR_SERVER_NOT_AVAILABLE, message)
