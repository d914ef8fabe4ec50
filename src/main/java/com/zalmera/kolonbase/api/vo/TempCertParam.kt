/*
 * Immutable bundle of three non-null strings; equality compares all three fields together.
 */
package com.zalmera.kolonbase.api.vo

data class TempCertParam(
    val userId: String,
    val employeeNo: String,
    val userName: String
)
