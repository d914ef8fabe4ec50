/*
 * Holds a device's id, model number and platform name, all of them nullable.
 */
package com.zalmera.kolonbase.api.vo

data class DeviceTokenRequest(
    val deviceId: String?,
    val deviceModelNo: String?,
    val devicePlatformName: String?
)
