/*
 * Exception for network failures that carries an ApiError value; its message defaults to empty.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

open class KLApiNetworkException(
    open val apiError: ApiError,
    override val message: String = "")
    : KLApiException(message)
