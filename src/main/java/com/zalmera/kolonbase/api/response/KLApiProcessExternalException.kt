/*
 * Wraps a message and code in a KLApiProcessException whose ApiError is fixed to
 * eERR_PROCESS_EXTERNAL; both strings default to empty.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

class KLApiProcessExternalException(override val message: String = "", override val code: String = "")
    : KLApiProcessException(ApiError.eERR_PROCESS_EXTERNAL, message, code)
