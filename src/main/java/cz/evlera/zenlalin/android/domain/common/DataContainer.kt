/*
 * Holds a list snapshot and mirrors each change to LiveData; every write goes through the
 * synchronized modify, which gives the reducer a copy and publishes its result.
 */
package cz.evlera.zenlalin.android.domain.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class DataContainer<T> {

    private var _data: List<T> = emptyList()

    val data: List<T>
        get() = _data

    private val _liveData = MutableLiveData<List<T>>()

    val liveData: LiveData<List<T>>
        get() = _liveData

    fun setData(data: List<T>?) {
        modify { data?.toMutableList() ?: mutableListOf() }
    }

    open fun dump() {
        setData(null)
    }

    // A null result from the reducer leaves the data unchanged
    @Synchronized
    protected open fun modify(reducer: (MutableList<T>) -> List<T>?) {

        val newData = reducer(_data.toMutableList())
        // toList copies again, so later changes to the reducer's list do not reach the stored
        // data; postValue allows writes from any thread, but observers may see only the last of
        // quick successive posts.
        newData?.toList()?.let {
            _data = it
            _liveData.postValue(it)
        }
    }
}
