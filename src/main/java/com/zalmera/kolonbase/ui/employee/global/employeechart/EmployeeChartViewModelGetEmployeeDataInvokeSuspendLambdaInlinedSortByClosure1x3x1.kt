/*
 * Sorts ChartItem values ascending by their order field, e.g. order 1 before order 3.
 */
package com.zalmera.kolonbase.ui.employee.global.employeechart

import com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem
import kotlin.comparisons.compareValues

class EmployeeChartViewModelGetEmployeeDataInvokeSuspendLambdaInlinedSortByClosure1x3x1<T : ChartItem> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(first.order, second.order)
    }

}
