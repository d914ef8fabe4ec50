/*
 * Holds an error code and message, both required and non-null.
 */
package com.zalmera.kolonbase.api.request

data class SimpleResponse(
    val errCode: String,
    val errMsg: String
)
