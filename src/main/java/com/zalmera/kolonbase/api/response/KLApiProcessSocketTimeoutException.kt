/*
 * Processing failure for socket timeouts, tagged eERR_PROCESS_SOCKET_TIMEOUT; code stays at its
 * empty default.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiProcessSocketTimeoutException(override val message: String): KLApiProcessException(ApiError.eERR_PROCESS_SOCKET_TIMEOUT, message)
