/*
 * Catch-all processing failure tagged eERR_PROCESS_UNKNOWN_ERROR, carrying only a message.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiProcessUnknownException(override val message: String): KLApiProcessException(ApiError.eERR_PROCESS_UNKNOWN_ERROR, message)
