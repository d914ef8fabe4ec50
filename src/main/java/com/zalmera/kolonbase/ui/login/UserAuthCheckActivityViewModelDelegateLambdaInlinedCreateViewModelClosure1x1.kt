/*
 * ViewModel factory that returns a new CommonLoginViewModel whatever class is requested.
 */
package com.zalmera.kolonbase.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UserAuthCheckActivityViewModelDelegateLambdaInlinedCreateViewModelClosure1x1 : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        // Due to erasure, a mismatched request fails at the caller, not here.
        return CommonLoginViewModel() as T
    }
}
