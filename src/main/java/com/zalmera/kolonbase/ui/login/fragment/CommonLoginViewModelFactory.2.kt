package com.zalmera.kolonbase.ui.login.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.ui.login.CommonLoginViewModel

class CommonLoginViewModelFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return CommonLoginViewModel() as T
    }
}
