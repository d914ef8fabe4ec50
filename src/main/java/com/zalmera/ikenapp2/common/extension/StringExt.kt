/*
 * Lenient string parsing that gives false or zero for unparsable text, plus HTML-to-Spanned
 * rendering.
 */
package com.zalmera.ikenapp2.common.extension

import android.text.Html
import android.text.Spanned

fun String.toBoolean() = equals("true", ignoreCase = true)

fun String.toInt() = toIntOrNull() ?: 0

fun String.toLong() = toLongOrNull() ?: 0L

fun String.formatHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
