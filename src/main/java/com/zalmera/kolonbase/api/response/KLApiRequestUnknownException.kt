/*
 * Request failure tagged eERR_REQUEST_UNKNOWN_ERROR; httpCode is kept only here, not passed to the
 * parent.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiRequestUnknownException(override val reqUrl: String, override val message: String, val httpCode: Int): KLApiRequestException(reqUrl, ApiError.eERR_REQUEST_UNKNOWN_ERROR, message)
