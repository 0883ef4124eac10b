/*
 * Registers an observer with observeForever, so it stays active until removed, and returns its
 * disposable handle. The top-level overload gives Java callers a separate name.
 */
@file:JvmName("LiveDataDisposableKt")

package com.zenlalin.android.core.util.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeWithDisposable(observer: Observer<T>): LiveDataDisposable<T> {
    observeForever(observer)
    return LiveDataDisposable(this, observer)
}

@JvmName("observeLiveDataWithDisposable")
fun <T> observeWithDisposable(liveData: LiveData<T>, observer: Observer<T>): LiveDataDisposable<T> =
    liveData.observeWithDisposable(observer)
