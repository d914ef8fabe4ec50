/*
 * Serializable wrapper around a single nullable screenId string; equality compares only that
 * value.
 */
package com.zalmera.kolonbase.api.vo

import java.io.Serializable

data class Screen(
    val screenId: String?
) : Serializable
