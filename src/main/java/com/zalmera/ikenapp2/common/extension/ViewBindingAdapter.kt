/*
 * The "showWidget" binding adapter shows the view when true and sets it GONE when false or null.
 */
package com.zalmera.ikenapp2.common.extension

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("showWidget")
fun View.showWidget(isShow: Boolean?) {
    visibility = if (isShow ?: false) View.VISIBLE else View.GONE
}
