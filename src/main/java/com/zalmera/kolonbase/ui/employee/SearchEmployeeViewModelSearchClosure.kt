/*
 * Suspend callable that runs an employee keyword search and turns each result into a ResultItem
 * with click, check, email and phone handlers bound to the view model. On success it replaces
 * searchResultList, and for a global search it also rebuilds the three global lists. Success and
 * failure both post searchSuccess.
 */
package com.zalmera.kolonbase.ui.employee

import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.ui.employee.model.ResultItem
import com.zalmera.kolonbase.wrapper.ApiWrapper
import timber.log.Timber

/**
 * 직원 검색 (rest:searchUserOfKeywordInCompany) 후 결과 목록을 만든다
 */
internal class SearchEmployeeViewModelSearchClosure(
    private val keyword: String,
    private val viewModel: SearchEmployeeViewModel,
    private val forGlobal: Boolean,
    private val selectable: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        ApiWrapper().apiSearchEmployee(keyword, { list ->
            val items = list.map { item ->
                ResultItem(
                    CommonService.getProfileImageUrl(item.userAccount),
                    item.userAccount,
                    item.userName,
                    item.deptName,
                    item.companyName,
                    item.titleName,
                    item.email ?: "",
                    item.mobileNum ?: "",
                    selectable = selectable,
                    data = item,
                    onClickItem = SearchEmployeeViewModelSearchClosure1x2x1x1(viewModel),
                    onCheckItem = SearchEmployeeViewModelSearchClosure1x2x1x2(viewModel),
                    onClickEmail = SearchEmployeeViewModelSearchClosure1x2x1x3(viewModel),
                    onClickPhone = SearchEmployeeViewModelSearchClosure1x2x1x4(viewModel)
                )
            }
            viewModel.searchResultList.clear()
            viewModel.searchResultList.addAll(items)
            if (forGlobal) {
                viewModel.allUserSearchList = ArrayList(items)
                // contains is case-sensitive: for keyword "an", userName "Bran" goes to
                // namesMatchList and "Ann" to allMatchList, since "Ann" holds no lowercase "an".
                viewModel.namesMatchList = ArrayList(items.filter { it.userName.contains(keyword) })
                viewModel.allMatchList = ArrayList(items.filter { !it.userName.contains(keyword) })
            }
            viewModel.searchSuccess.postValue(Unit)
        }) {
            Timber.e(it)
            // On failure the list is emptied, but the global lists keep their previous contents.
            viewModel.searchResultList.clear()
            viewModel.searchSuccess.postValue(Unit)
        }
    }
}
