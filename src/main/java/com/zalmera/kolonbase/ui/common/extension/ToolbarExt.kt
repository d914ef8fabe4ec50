/*
 * Sets up the layout_toolbar views in one call. The right text and the right icon each show only
 * when their argument is non-null, and both fire onRightClick.
 */
package com.zalmera.kolonbase.ui.common.extension

import android.view.View
import androidx.annotation.DrawableRes
import com.zalmera.kolonbase.databinding.LayoutToolbarBinding

/**
 * 상단 툴바 : 제목, 왼쪽 아이콘(뒤로), 오른쪽 글자/아이콘 버튼
 */
fun LayoutToolbarBinding.initToolbar(
    title: String,
    @DrawableRes leftIcon: Int,
    search: String? = null,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    @DrawableRes rightIconResId: Int? = null
) {
    tvTitle.text = title
    ivLeft.setImageResource(leftIcon)
    // A null onLeftClick still installs a listener, which then does nothing.
    ivLeft.setOnSingleClickListener { onLeftClick?.invoke() }

    // An empty search string still shows the text view; only null hides it.
    tvRight.visibility = if (search == null) View.GONE else View.VISIBLE
    tvRight.text = search
    tvRight.setOnSingleClickListener { onRightClick?.invoke() }

    ivRight.visibility = if (rightIconResId == null) View.GONE else View.VISIBLE
    rightIconResId?.let { ivRight.setImageResource(it) }
    ivRight.setOnSingleClickListener { onRightClick?.invoke() }
}
