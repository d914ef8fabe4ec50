/*
 * Device helpers: a tablet check that combines screen configuration, a system property and the
 * WebView user agent, and a persistent device ID for common login. The ID is read from KolonSSO
 * storage. When absent, it is derived once and written back, so later calls return the same value.
 */
package com.zalmera.kolonbase.util

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.webkit.WebView

import com.zalmera.kolonbase.sso.KolonSSO

import java.io.InputStream
import java.util.Locale
import java.util.UUID

fun Context.getDevicePlatformName() : String {
    return  when (this.isTabletDevice()) {
        false -> "Android Phone"
        true -> "Android Tablet"
    }
}

fun Context.isTabletDevice() : Boolean {
    // All three checks must pass, so any one returning false classifies the device as a phone.
    return this.checkTabletDeviceWithScreenSize() &&
            this.checkTabletDeviceWithProperties() &&
            this.checkTabletDeviceWithUserAgent()
}

fun Context.checkTabletDeviceWithScreenSize(): Boolean {
    // Screen layouts smaller than large end the check before density is inspected.
    if(resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE) {
        return false
    }

    try {
        var metrics = resources.displayMetrics
        // Only these exact density buckets count; any other dpi, such as xxhigh, falls through to
        // false.
        if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
            || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
            || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
            || metrics.densityDpi == DisplayMetrics.DENSITY_TV
            || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            return true
        }

    } catch (e : Exception) {
    } catch (e : Throwable) {
        e.printStackTrace()
    }
    return false
}

fun Context.checkTabletDeviceWithProperties() : Boolean {
    try {
        // Reads at most 1024 bytes of the getprop output and looks for "tablet"
        // case-insensitively; any failure yields false.
        val process = Runtime.getRuntime().exec("getprop ro.build.characteristics")
        val inputStream: InputStream = process.getInputStream()
        val propBytes = ByteArray(1024)
        inputStream.read(propBytes)
        val characteristics = String(propBytes)
        inputStream.close()
        if (characteristics.lowercase(Locale.getDefault()).contains("tablet")) {

            return true
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return false
}

fun Context.checkTabletDeviceWithUserAgent(): Boolean {
    val ua = WebView(this.applicationContext).settings?.userAgentString
    // True when the user agent lacks the Mobile Safari token.
    return !ua!!.contains("Mobile Safari")
}

// 공통로그인 device_id용 고유ID
@JvmName("getCommonDeviceIdOf")
fun getCommonDeviceId(context: Context) : String = context.getCommonDeviceId()

fun Context.getCommonDeviceId() : String {
    var deviceId: String = KolonSSO.instance.getValue("common_login_device_id", "")
    if (deviceId.isNullOrEmpty()) {
        val androidId: String? = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Falls back to a random UUID when ANDROID_ID is null or empty.
        deviceId = if (androidId.isNullOrEmpty())
            UUID.randomUUID().toString()
        else
            androidId
        KolonSSO.instance.putValue("common_login_device_id" ,deviceId)
    }

    return deviceId
}
