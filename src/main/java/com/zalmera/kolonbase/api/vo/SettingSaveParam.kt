/*
 * Holds a user id and twoFactorAuth, both as non-null strings.
 */
package com.zalmera.kolonbase.api.vo

data class SettingSaveParam(
    val userId: String,
    val twoFactorAuth: String,
)
