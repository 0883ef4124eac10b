/*
 * Pairs a LiveData with one observer so it can be detached later. It can be detached directly or
 * through a CompositeLiveDataDisposable.
 */
package com.zenlalin.android.core.util.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

data class LiveDataDisposable<T>(
    val liveData: LiveData<T>,
    val observer: Observer<in T>
) {

    fun removeObserver() {
        liveData.removeObserver(observer)
    }

    fun disposeWith(compositeDisposable: CompositeLiveDataDisposable) =
        compositeDisposable.addDisposable(this)

}
