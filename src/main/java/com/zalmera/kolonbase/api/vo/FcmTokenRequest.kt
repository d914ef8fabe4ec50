/*
 * Holds an FCM token and a device id, either of which may be null.
 */
package com.zalmera.kolonbase.api.vo

data class FcmTokenRequest(
    val fcmToken: String?,
    val devId: String?
)
