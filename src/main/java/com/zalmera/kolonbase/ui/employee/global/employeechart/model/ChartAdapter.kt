/*
 * Adapter that picks a row layout from each ChartItem's viewType and binds every row through
 * BR.item.
 */
package com.zalmera.kolonbase.ui.employee.global.employeechart.model

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalmera.kolonbase.BR
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.common.base.BaseViewHolder

/**
 * 조직도 목록 : viewType 0 부서 제목, 1 직원, 2 하위 부서
 */
class ChartAdapter : BaseRecyclerAdapter<ChartItem, ViewDataBinding>(R.layout.item_employee_chart_employee, BR.item) {

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        // viewType 0 gives the title layout, 2 the dept layout, and 1 or any other value the
        // employee layout.
        val layoutResId = when (viewType) {
            0 -> R.layout.item_employee_chart_title
            2 -> R.layout.item_employee_chart_dept
            else -> R.layout.item_employee_chart_employee
        }
        // onBind sets the item through BR.item for every layout.
        return object : BaseViewHolder<ViewDataBinding>(layoutResId, parent, BR.item) {}
    }
}
