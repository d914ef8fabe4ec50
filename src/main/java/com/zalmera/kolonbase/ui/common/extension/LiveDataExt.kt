package com.zalmera.kolonbase.ui.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observer(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { block(it) })
}

@JvmName("observerOf")
fun <T> observer(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observer(owner, block)
}
