/*
 * Data-binding adapters that set visibility, activated state and background tint from layout
 * values, plus a click listener that drops repeat taps for 300 ms.
 */
package com.zalmera.ikenapp2.common.extension

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import java.util.concurrent.atomic.AtomicBoolean

@BindingAdapter("setVisible")
fun View.setVisible(isShow: Boolean?) {
    // Null counts as false, and hidden views become GONE, not INVISIBLE.
    visibility = if (isShow ?: false) View.VISIBLE else View.GONE
}

@BindingAdapter("setActivate")
fun View.setActivate(isActivate: Boolean) {
    isActivated = isActivate
}

@BindingAdapter("setBackgroundTintColorId")
fun View.setBackgroundTintColorId(@ColorRes colorId: Int) {
    // Zero means no colour resource, so the current tint stays.
    if (colorId == 0) return
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, colorId))
}

@BindingAdapter("visibility")
fun View.isVisible(isShow: Boolean?) {
    visibility = if (isShow == true) View.VISIBLE else View.GONE
}

/**
 * 클릭 중복 방지 Easy + Elegant Solution
 */
@BindingAdapter("onSingleClick")
fun View.onSingleClick(block: View.OnClickListener) {
    val canClick = AtomicBoolean(true)
    setOnClickListener { view ->
        if (canClick.getAndSet(false)) {
            // Taps at 0 and 200 ms give one click, and a tap at 350 ms gives another.
            view.postDelayed({ canClick.set(true) }, 300)
            block.onClick(view)
        }
    }
}
