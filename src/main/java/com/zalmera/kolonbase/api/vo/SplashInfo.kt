/*
 * Holds fourteen nullable fields, two Int and twelve String, so a partially filled record can
 * still be built; unlike Screen, it does not implement Serializable.
 */
package com.zalmera.kolonbase.api.vo

data class SplashInfo(
    val id: Int?,
    val appId: Int?,
    val appNm: String?,
    val appPkgNm: String?,
    val sbjctNm: String?,
    val useYn: String?,
    val attfileNm: String?,
    val imageFileData: String?,
    val userName: String?,
    val creatrId: String?,
    val modrId: String?,
    val creatDttm: String?,
    val modDttm: String?,
    val ext: String?
)
