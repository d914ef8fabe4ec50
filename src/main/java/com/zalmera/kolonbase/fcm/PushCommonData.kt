package com.zalmera.kolonbase.fcm

import com.squareup.moshi.JsonClass

/**
 * FCM 푸시 공통 데이터. (type 은 [PushType] 의 type 값)
 */
@JsonClass(generateAdapter = true)
data class PushCommonData(
    val type: String,
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
    val badge: Int = 0
)
