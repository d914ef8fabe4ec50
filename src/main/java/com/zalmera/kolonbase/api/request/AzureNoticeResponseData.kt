/*
 * Holds one notice record from a response. id, type, sdate and edate are declared non-null, while
 * every other field is nullable. Dates are kept as plain strings and are not parsed here.
 */
package com.zalmera.kolonbase.api.request

data class AzureNoticeResponseData(
    val id: String,
    val type: String,
    val sdate: String,
    val edate: String,

    val subject: String?,
    val content1: String?,
    val content2: String?,
    val content3: String?,
    val content4: String?,
    val content5: String?,
    val content6: String?,
    val authUserIsAll: Boolean?,
    val authUserCompany: String?,
    val authUserDepart: String?,
    val authUserId: Boolean?,
    val authAppIsAll: Boolean?,
    val authAppId: String?,
    val authAppGrpId: String?,
    val noticeUri: String?,
    val isAppCanUse: Boolean?,
    val regdate: String?,
    val regdateKr: String?,

    )
