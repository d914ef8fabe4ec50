/*
 * Carries one target string, defaulting to secureLogin when the caller passes none.
 */
package com.zalmera.kolonbase.api.vo

/**
 * Being a data class, equals, hashCode and copy depend only on target.
 */
data class ConturyNumberRequest(
    val target: String = "secureLogin"
)
