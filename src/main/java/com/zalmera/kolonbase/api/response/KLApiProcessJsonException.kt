/*
 * Processing failure for JSON problems, always tagged eERR_PROCESS_JSON_EXCEPTION, with empty
 * code.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiProcessJsonException(override val message: String): KLApiProcessException(ApiError.eERR_PROCESS_JSON_EXCEPTION, message)
