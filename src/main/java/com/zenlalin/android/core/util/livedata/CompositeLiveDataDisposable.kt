/*
 * Keeps LiveDataDisposable registrations in a set, so an equal pair is stored once. clear detaches
 * every observer and leaves the composite reusable.
 */
package com.zenlalin.android.core.util.livedata

class CompositeLiveDataDisposable {

    private val disposables = mutableSetOf<LiveDataDisposable<*>>()

    @Synchronized
    fun clear(){
        disposables.forEach { it.removeObserver() }
        disposables.clear()
    }

    @Synchronized
    fun addDisposable(disposable: LiveDataDisposable<*>): Boolean =
        disposables.add(disposable)
}
