/*
 * ViewModel base whose executeCall runs a suspend call on the IO dispatcher in viewModelScope. It
 * brackets the call with isRequestProcessing set to true, then false, both on the main thread.
 */
package com.zalmera.kolonbase.ui.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 공통 ViewModel : 코루틴 실행 프레임과 진행 상태 제공
 */
open class BaseViewModel : ViewModel() {

    val isRequestProcessing = MutableLiveData<Boolean>()
        @JvmName("requestProcessing") get

    fun isRequestProcessing(): MutableLiveData<Boolean> = isRequestProcessing

    fun executeCall(repositoryCall: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                isRequestProcessing.value = true
            }

            // A thrown exception is logged, not rethrown, so the flag still goes back to false.
            try {
                repositoryCall()
            } catch (e: Exception) {
                Timber.e(e)
            }

            withContext(Dispatchers.Main) {
                isRequestProcessing.value = false
            }
        }
    }
}
