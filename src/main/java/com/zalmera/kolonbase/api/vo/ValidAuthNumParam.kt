/*
 * Groups userId, smsCertNumber and smsCertReqTime as strings, doing no parsing or validation.
 */
package com.zalmera.kolonbase.api.vo

data class ValidAuthNumParam(
    val userId: String,
    val smsCertNumber: String,
    val smsCertReqTime: String
)
