/*
 * Toast and dialog-window helpers for fragments; each toast path ends in showTopToast, a short
 * toast at the top center.
 */
package com.zalmera.kolonbase.ui.common.extension

import android.view.Gravity
import android.view.Window
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalmera.kolonbase.KolonCore

fun DialogFragment.getWindow(): Window? = dialog?.window

fun Fragment.toastTop(@StringRes messageId: Int) {
    context?.let { showTopToast(it, it.getString(messageId)) }
}

fun toastTop(fragmentManager: FragmentManager, message: String) {
    // Uses the first fragment's context, else the app context from KolonCore; if both are null, no
    // toast appears.
    val context = fragmentManager.fragments.firstOrNull()?.context ?: KolonCore.gContext
    context?.let { showTopToast(it, message) }
}

fun Fragment.toastTopDelay(message: String) {
    // Shows after 300 ms through the fragment's view; nothing happens if the view is null now or
    // the context is null when it fires.
    view?.postDelayed({ context?.let { showTopToast(it, message) } }, 300L)
}

private fun showTopToast(context: android.content.Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    }.show()
}

fun DialogFragment.setStatusBarColor(@ColorRes colorRes: Int) {
    val context = context ?: return
    dialog?.window?.statusBarColor = ContextCompat.getColor(context, colorRes)
}
