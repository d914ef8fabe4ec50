/*
 * Request failure tagged eERR_REQUEST_PAGE_NOT_FOUND that keeps the requested URL and message.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiRequestPageNotFoundException(override val reqUrl: String, override val message: String): KLApiRequestException(reqUrl, ApiError.eERR_REQUEST_PAGE_NOT_FOUND, message)
