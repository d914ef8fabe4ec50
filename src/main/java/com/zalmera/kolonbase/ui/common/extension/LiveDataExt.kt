/*
 * Helpers that wrap LiveData.observe with a lambda, and that build a ViewModel from a creator
 * lambda through a one-off factory.
 */
package com.zalmera.kolonbase.ui.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <T> LiveData<T>.observer(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { block(it) })
}

@JvmName("observerOf")
fun <T> observer(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observer(owner, block)
}

@Suppress("UNCHECKED_CAST")
inline fun <reified VM : ViewModel> ViewModelStoreOwner.createViewModel(crossinline creator: () -> VM): VM =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        // creator runs only when the owner's store has no ViewModel of class VM yet; later calls
        // return the stored one.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
    }).get(VM::class.java)
