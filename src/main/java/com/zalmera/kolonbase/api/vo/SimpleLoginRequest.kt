/*
 * Holds three non-null strings: userAccount, passwd and autoLoginYn.
 */
package com.zalmera.kolonbase.api.vo

data class SimpleLoginRequest(
    val userAccount : String,
    val passwd : String,
    val autoLoginYn : String,
)
