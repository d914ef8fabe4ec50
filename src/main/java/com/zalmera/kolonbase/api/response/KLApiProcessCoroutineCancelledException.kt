/*
 * Processing failure for a cancelled coroutine, always tagged eERR_PROCESS_COROUTINE_CANCELLED,
 * with code left empty.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiProcessCoroutineCancelledException(override val message: String) : KLApiProcessException(ApiError.eERR_PROCESS_COROUTINE_CANCELLED, message)
