/*
 * A (ResultItem) -> Unit function object that forwards each call to the held view model's
 * onClickEmail.
 */
package com.zalmera.kolonbase.ui.employee

import com.zalmera.kolonbase.ui.employee.model.ResultItem

// 이메일 클릭
internal class SearchEmployeeViewModelSearchClosure1x2x1x3(private val viewModel: SearchEmployeeViewModel)
    : (ResultItem) -> Unit {
    override fun invoke(item: ResultItem) = viewModel.onClickEmail(item)
}
