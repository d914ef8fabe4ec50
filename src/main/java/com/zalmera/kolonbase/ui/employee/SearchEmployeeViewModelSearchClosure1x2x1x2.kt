/*
 * A (ResultItem) -> Unit function object that forwards each call to the held view model's
 * onCheckItem.
 */
package com.zalmera.kolonbase.ui.employee

import com.zalmera.kolonbase.ui.employee.model.ResultItem

//Item Check
internal class SearchEmployeeViewModelSearchClosure1x2x1x2(private val viewModel: SearchEmployeeViewModel)
    : (ResultItem) -> Unit {
    override fun invoke(item: ResultItem) = viewModel.onCheckItem(item)
}
