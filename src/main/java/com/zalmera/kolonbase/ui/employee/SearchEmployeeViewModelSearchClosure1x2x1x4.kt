/*
 * A (ResultItem) -> Unit function object that forwards each call to the held view model's
 * onClickPhone.
 */
package com.zalmera.kolonbase.ui.employee

import com.zalmera.kolonbase.ui.employee.model.ResultItem

// 전화번호 클릭
internal class SearchEmployeeViewModelSearchClosure1x2x1x4(private val viewModel: SearchEmployeeViewModel)
    : (ResultItem) -> Unit {
    override fun invoke(item: ResultItem) = viewModel.onClickPhone(item)
}
