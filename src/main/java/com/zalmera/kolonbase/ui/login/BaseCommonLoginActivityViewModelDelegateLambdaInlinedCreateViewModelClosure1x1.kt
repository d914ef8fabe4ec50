/*
 * Factory that ignores modelClass and always builds a new CommonLoginViewModel, cast unchecked to
 * the requested type.
 */
package com.zalmera.kolonbase.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseCommonLoginActivityViewModelDelegateLambdaInlinedCreateViewModelClosure1x1 : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return CommonLoginViewModel() as T
    }

}
