/*
 * Context helpers that register a broadcast receiver, passing a flag where the platform accepts
 * one, and that hide the soft keyboard for an EditText and drop its focus. The Activity form
 * passes itself as the Context.
 */
package com.zalmera.kolonbase.ui.common.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.registerReceiverExt(receiver: BroadcastReceiver?, filter: IntentFilter) {
    // From Android 13 the three-argument form is used with RECEIVER_EXPORTED. Earlier versions
    // have no flag parameter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}

fun hideKeypad(context: Context, editText: EditText) {
    // If the service is unavailable, hiding is skipped but focus is still cleared.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    editText.clearFocus()
}

fun Activity.hideKeypad(editText: EditText) {
    hideKeypad(this, editText)
}
