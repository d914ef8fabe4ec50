/*
 * Base for server-side failures, holding the request URL and an ApiError besides the message.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

open class KLApiServerException(open val reqUrl: String, open val apiError: ApiError, override val message: String) : KLApiException(message)
