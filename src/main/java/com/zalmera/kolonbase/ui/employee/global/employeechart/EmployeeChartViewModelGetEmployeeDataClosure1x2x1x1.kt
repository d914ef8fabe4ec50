/*
 * Wraps an EmployeeChartViewModel as a one-argument function of ChartItem, so each call forwards
 * the item to that view model's onListClick.
 */
package com.zalmera.kolonbase.ui.employee.global.employeechart

import com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EmployeeChartViewModel.onListClick
internal class EmployeeChartViewModelGetEmployeeDataClosure1x2x1x1(receiver: Any) : FunctionReferenceImpl(1, receiver, EmployeeChartViewModel::class.java, "onListClick", "onListClick(Lcom/zalmera/kolonbase/ui/employee/global/employeechart/model/ChartItem;)V", 0), Function1<ChartItem, Any?> {
  /**
   * The receiver must be an EmployeeChartViewModel, otherwise the cast throws ClassCastException.
   */
  public override fun invoke(p1: ChartItem) = (receiver as EmployeeChartViewModel).onListClick(p1)
}
