/*
 * LiveData over a mutable list that edits the same list in place, then reassigns it so observers
 * are told of each change.
 */
package com.zalmera.kolonbase.ui.common.list

import androidx.lifecycle.MutableLiveData

class ListLiveData<T> : MutableLiveData<ArrayList<T>>() {

    init {
        value = arrayListOf()
    }

    fun add(item: T) {
        value?.let {
            it.add(item)
            value = it
        }
    }

    fun addAll(list: List<T>) {
        value?.let {
            it.addAll(list)
            value = it
        }
    }

    /**
     * With notify false the list is emptied but observers get no call for the clearing.
     */
    fun clear(notify: Boolean) {
        value?.let {
            it.clear()
            if (notify) {
                value = it
            }
        }
    }

    fun remove(item: T) {
        value?.let {
            it.remove(item)
            value = it
        }
    }

    fun notifyChange() {
        value?.let {
            value = it
        }
    }
}
