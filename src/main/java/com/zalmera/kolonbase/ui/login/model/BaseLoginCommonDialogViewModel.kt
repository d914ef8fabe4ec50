/*
 * Connects common-code rows to dialog events. initData and searchData point each row's
 * onClickCommonCode at onCodeClicked, then post a Unit to initSuccess or searchSuccess. A row
 * click puts that row into selectCommonCode, and onCloseClick signals eventClose.
 */
package com.zalmera.kolonbase.ui.login.model

import androidx.lifecycle.MutableLiveData
import com.zalmera.kolonbase.ui.common.base.BaseViewModel
import com.zalmera.kolonbase.ui.common.list.SingleLiveEvent

class BaseLoginCommonDialogViewModel : BaseViewModel() {
    val initSuccess = MutableLiveData<Unit>()
    val searchSuccess = MutableLiveData<Unit>()
    val selectCommonCode = SingleLiveEvent<BaseLoginCommonCodeDialogData>()
    val eventClose = SingleLiveEvent<Unit>()

    fun initData(array: ArrayList<BaseLoginCommonCodeDialogData>) {
        // Rows are changed in place, so a row clicked before passing through initData or
        // searchData has no handler and reaches no observer.
        array.forEach {
            it.onClickCommonCode = this@BaseLoginCommonDialogViewModel::onCodeClicked
        }
        // postValue lets this run off the main thread, and it still posts when the array is empty.
        initSuccess.postValue(Unit)
    }

    fun searchData(array: ArrayList<BaseLoginCommonCodeDialogData>) {
        array.forEach {
            it.onClickCommonCode = this@BaseLoginCommonDialogViewModel::onCodeClicked
        }
        searchSuccess.postValue(Unit)
    }

    private fun onCodeClicked(item: BaseLoginCommonCodeDialogData) {
        // Passes the tapped row itself, so observers receive its codeId, codeName, subCodeName and
        // sortOrder.
        selectCommonCode.value = item
    }

    fun onCloseClick() {
        eventClose.postCall()
    }
}
