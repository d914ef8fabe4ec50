/*
 * Extension helpers for views: a click listener that drops repeat taps for a set interval, and a
 * text watcher that reports only the finished text as a String.
 */
package com.zalmera.kolonbase.ui.common.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.util.concurrent.atomic.AtomicBoolean

inline fun <reified T : View> T.setOnSingleClickListener(intervalMs: Long = 300L, crossinline block: (T) -> Unit) {
    // getAndSet checks and locks in one step, and a delayed post reopens it, so with the default
    // 300 ms a second tap 100 ms after the first is ignored.
    val canClick = AtomicBoolean(true)
    setOnClickListener { view ->
        if (canClick.getAndSet(false)) {
            view.postDelayed({ canClick.set(true) }, intervalMs)
            block(view as T)
        }
    }
}

inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s.toString())
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    })
}
