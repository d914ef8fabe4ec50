/*
 * Serializable value pairing a name with an error flag, both defaulting.
 */
package com.zalmera.kolonbase.ui.notice.firebase

import java.io.Serializable

data class FBNoticeInfo(
    val name: String = "",
    val error: Boolean = false
): Serializable
