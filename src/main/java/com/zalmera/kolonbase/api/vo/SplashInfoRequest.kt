/*
 * Immutable value holder carrying one integer appId, with data-class equality and copy.
 */
package com.zalmera.kolonbase.api.vo

data class SplashInfoRequest(
    val appId: Int
)
