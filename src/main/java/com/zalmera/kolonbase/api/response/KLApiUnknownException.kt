/*
 * Catch-all API exception whose error code defaults to eERR_UNKNOWN and whose message goes
 * straight to KLApiException.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiUnknownException (val apiError: ApiError = ApiError.eERR_UNKNOWN, override val message: String = "")
    : KLApiException(message)
