/*
 * Operators that derive new LiveData from a source. debounce delays emissions, getDistinctBy and
 * getDistinct drop repeats, trigger re-emits the current value, and combineLatestLiveData pairs
 * two sources.
 */
package com.zenlalin.android.core.util.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * On emit -> waits for [debounce]ms longer for another pulse. If none is received -> pulse out this last value.
 */
fun <T> LiveData<T>.debounce(debounce: Long = 500L) = MediatorLiveData<T>().also { mld ->
    val handler = Handler(Looper.getMainLooper())
    // Reads the source's value when the timer fires, so a burst collapses to its latest value.
    // With a 500 ms delay, values at 0, 200 and 400 ms emit once, at 900 ms.
    val runnable = Runnable { mld.value = this.value }
    mld.addSource(this) {
        handler.apply {
            removeCallbacks(runnable); postDelayed(
            runnable,
            debounce
        )
        }
    }
}


fun <T> LiveData<T>.getDistinctBy(isDistinct: (T?, T?) -> Boolean): LiveData<T> {
    val mld = MediatorLiveData<T>()
    mld.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastObj: T? = null
        override fun onChanged(value: T) {
            if (!initialized) {
                initialized = true
                lastObj = value
                mld.postValue(value)
            } else if (value == null && lastObj != null || isDistinct(value, lastObj)) {
                lastObj = value
                mld.postValue(value)
            }
        }

    })
    return mld
}

fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    return getDistinctBy { o, t -> o != t }
}

fun <T> MutableLiveData<T>.trigger() = postValue(value)

/**
 * The receiver as the first source of the two-source combineLatestLiveData.
 */
fun <A, B> LiveData<A>.combineLatestLiveData(b: LiveData<B>): LiveData<Pair<A, B>> = combineLatestLiveData(this, b)
