/*
 * Serializable value holding a group's id, its screens and a forceDenied string, all nullable.
 */
package com.zalmera.kolonbase.api.vo

import java.io.Serializable

data class Group(
    val forceDenied: String?,
    val screenList: List<Screen>?,
    val groupId: String?

) : Serializable
