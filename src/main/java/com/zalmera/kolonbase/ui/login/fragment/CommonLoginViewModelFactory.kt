/*
 * Supplies CommonLoginViewModel to a ViewModelProvider for any requested class, casting the result
 * without a check.
 */
package com.zalmera.kolonbase.ui.login.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.ui.login.CommonLoginViewModel

@Suppress("UNCHECKED_CAST")
class CommonLoginViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CommonLoginViewModel() as T
}
