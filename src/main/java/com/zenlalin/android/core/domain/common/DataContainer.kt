package com.zenlalin.android.core.domain.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class DataContainer<T>(private val defaultValue: T) {

    private var _data: T = defaultValue
    var data: T
        get() = _data
        set(value) = setData(value)
    private val _liveData = MutableLiveData<T>()
    val liveData: LiveData<T> get() = _liveData

    @Synchronized
    open fun setData(data: T) {
        _data = data
        // A null value is stored but never posted, so observers keep the last non-null value.
        if (data != null) {
            _liveData.postValue(data)
        }
    }

    open fun dump() {
        setData(defaultValue)
    }
}
