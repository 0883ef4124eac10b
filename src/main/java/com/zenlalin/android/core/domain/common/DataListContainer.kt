package com.zenlalin.android.core.domain.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class DataListContainer<T> {

    private var _data: List<T> = emptyList()
    val data: List<T> get() = _data
    private val _liveData = MutableLiveData<List<T>>()
    val liveData: LiveData<List<T>> get() = _liveData

    /**
     * Null clears the list.
     */
    open fun setData(data: List<T>?) {
        modify { data?.toMutableList() ?: mutableListOf() }
    }

    open fun dump() {
        setData(null)
    }

    /**
     * The reducer works on a copy of the current list; returning null leaves both data and
     * liveData unchanged.
     */
    @Synchronized
    protected open fun modify(reducer: (MutableList<T>) -> List<T>?) {
        val modifiedList = reducer(_data.toMutableList())?.toList()
        if (modifiedList != null) {
            _data = modifiedList
            _liveData.postValue(modifiedList)
        }
    }
}
