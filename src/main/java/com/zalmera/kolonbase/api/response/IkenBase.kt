/*
 * Wraps a response whose code decides success; a failure becomes an exception built from the
 * nested child response when one exists, otherwise from this one.
 */
package com.zalmera.kolonbase.api.response

/**
 * Matching is exact and case-sensitive, so "ok", an empty code or a null code counts as failure.
 */
private val successfulCodes = arrayOf("200", "OK", "00")

open class IkenBase<out DATA>(
    val code: String? = "",
    val message: String? = null,
    val data: DATA?,
    val child: IkenBase<@UnsafeVariance DATA>?)
    : HttpResponse {

    override fun isSuccessful(): Boolean {
        return successfulCodes.contains(code)
    }

    override fun getApiError(): KLApiException? {
        if (isSuccessful()) return null

        // A nested response reports the error when present
        val errorCode = if (child != null) child.code ?: "" else code ?: ""
        val errorMessage = child?.message ?: message ?: ""

        return if (child != null)
            KLApiProcessExternalException(errorMessage, errorCode)
        else
            KLApiProcessInternalException(errorMessage, errorCode)
    }

    override fun toString(): String {
        return "IkenBase(code=$code, " +
                "message=$message, " +
                "data=$data, " +
                "child=$child)"
    }
}
