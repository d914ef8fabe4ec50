/*
 * Holds one nation's order, code, names and number; every field nullable.
 */
package com.zalmera.kolonbase.api.vo

data class ConturyNumberResult(
    val order: Int?,
    val nationCd: String?,
    val nationNm: String?,
    val nationNmEn: String?,
    val nationNumber: String?
)
