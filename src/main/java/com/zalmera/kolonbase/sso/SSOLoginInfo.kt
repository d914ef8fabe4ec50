/*
 * Holds one set of sign-in inputs and flags; only isTryFailed can change after construction.
 */
package com.zalmera.kolonbase.sso

data class SSOLoginInfo(
    val userId: String?,
    val password: String?,
    val isSaveId: Boolean = true,
    val isAutoLogin: Boolean = true,
    val isAppLink: Boolean = false,
    var isTryFailed: Boolean? = null
)
