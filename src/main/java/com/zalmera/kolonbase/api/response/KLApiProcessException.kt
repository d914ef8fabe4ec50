/*
 * Base for processing failures: an ApiError plus message and code, both empty by default.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

open class KLApiProcessException(open val apiError: ApiError, override val message: String = "", open val code: String = ""): KLApiException(message) {
}
