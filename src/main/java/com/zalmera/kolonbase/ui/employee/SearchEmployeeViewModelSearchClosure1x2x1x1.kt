/*
 * A (ResultItem) -> Unit function object that forwards each call to the held view model's
 * onClickItem.
 */
package com.zalmera.kolonbase.ui.employee

import com.zalmera.kolonbase.ui.employee.model.ResultItem

// Search List Item Click
internal class SearchEmployeeViewModelSearchClosure1x2x1x1(private val viewModel: SearchEmployeeViewModel)
    : (ResultItem) -> Unit {
    override fun invoke(item: ResultItem) = viewModel.onClickItem(item)
}
