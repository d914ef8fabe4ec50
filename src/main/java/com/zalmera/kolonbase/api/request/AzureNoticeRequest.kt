/*
 * Holds the user, company, depart and app identifiers sent in a notice request.
 */
package com.zalmera.kolonbase.api.request

data class AzureNoticeRequest(
    val userId: String,
    val company: String,
    val depart: String,
    val appId: String,
    val appGrpId: String,
)
