/*
 * Nullable device id, model and platform, plus a userId that is required and non-null.
 */
package com.zalmera.kolonbase.api.vo

data class DeviceTokenAnonymousRequest(
    val deviceId: String?,
    val deviceModelNo: String?,
    val devicePlatformName: String?,
    val userId: String
)
