/*
 * Holds four non-null strings: user id, nation number, phone number and smsCertReqTime.
 */
package com.zalmera.kolonbase.api.vo

data class RequestAuthNumParam(
    val userId: String,
    val nationNumber: String,
    val phoneNumber: String,
    val smsCertReqTime: String,
)
