/*
 * Single-method contract for handling a back press with a Boolean result.
 */
package com.zalmera.kolonbase.ui.common.base

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
