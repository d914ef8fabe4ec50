/*
 * Binds a list of items to rows that share one layout, giving each anonymous BaseViewHolder the
 * item at its position. setData and clearData cast the items list to a mutable list, change it in
 * place and redraw every row.
 */
package com.zalmera.kolonbase.ui.common.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerAdapter<ITEM, B : ViewDataBinding>(
        private val layoutResId: Int,
        private val bindingVariableId: Int? = null
) : RecyclerView.Adapter<BaseViewHolder<B>>() {

    var items: List<ITEM> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        // viewType is ignored, so all rows use the same layout and binding variable.
        return object : BaseViewHolder<B>(layoutResId, parent, bindingVariableId) {}
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        holder.onBind(items[position])
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<B>) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    /**
     * Null leaves the rows untouched; otherwise the elements are copied, so later edits to the
     * caller's list don't show here.
     */
    open fun setData(items: List<ITEM>?) {
        if (items != null) {
            (this.items as MutableList<ITEM>).apply {
                clear()
                addAll(items)
            }

            notifyDataSetChanged()
        }
    }

    open fun getData(): List<ITEM> {
        return items
    }

    open fun clearData() {
        (items as MutableList<ITEM>).clear()
        notifyDataSetChanged()
    }

}
