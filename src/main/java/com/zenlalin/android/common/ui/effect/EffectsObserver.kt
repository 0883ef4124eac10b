/*
 * Collects an effect stream while its lifecycle owner is active and passes each effect to
 * executeEffect on the main thread, logging stream errors through Timber. Create and start share
 * one null-guarded subscribe, so only the first one subscribes. Stop disposes and clears the
 * subscription, so the next start subscribes again.
 */
package com.zenlalin.android.common.ui.effect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

class EffectsObserver<E>(
    private val effects: Observable<E>,
    private val executeEffect: (E) -> Unit
) : LifecycleObserver {

    private var disposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        observeEffects()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        observeEffects()
    }

    private fun observeEffects() {
        if (disposable == null) {
            disposable = effects
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(executeEffect, Timber::e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        try {
            disposable?.dispose()
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Cleared even if dispose threw, so the null check does not block the next ON_START from
        // resubscribing.
        disposable = null
    }
}
