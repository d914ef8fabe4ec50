/*
 * ViewHolder that inflates layoutResId into parent without attaching it and binds the result.
 * onBind calls initialize first, then sets the item on the binding if a variable id was given.
 */
package com.zalmera.kolonbase.ui.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 공통 ViewHolder : 아이템을 바인딩 변수(varId)로 전달
 */
open class BaseViewHolder<B : ViewDataBinding>(
    layoutResId: Int,
    parent: ViewGroup,
    private val bindingVariableId: Int? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
) {

    val binding: B = DataBindingUtil.bind(itemView)!!

    fun onBind(item: Any?) {
        initialize(item)
        bindingVariableId?.let {
            binding.setVariable(it, item)
            // Applies the item now rather than on the next frame, so a recycled row does not
            // briefly show its old item.
            binding.executePendingBindings()
        }
    }

    open fun initialize(item: Any?) {}

    open fun onViewAttachedToWindow() {}
}
