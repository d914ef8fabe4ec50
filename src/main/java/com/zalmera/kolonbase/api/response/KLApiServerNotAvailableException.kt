/*
 * Server failure with fixed eERR_SERVER_NOT_AVAILABLE, keeping the request URL and message.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiServerNotAvailableException(override val reqUrl: String, override val message: String): KLApiServerException(reqUrl, ApiError.eERR_SERVER_NOT_AVAILABLE, message)
