/*
 * Carries an error code, message and STATUS, each of which may be null.
 */
package com.zalmera.kolonbase.api.request

data class SimpleResponseType2(
    val errCode: String?,
    val errMsg: String?,
    val STATUS: String?
)
