/*
 * Ends a SingleEmitter with an error and logs it. If the subscriber has already disposed, it only
 * logs and emits nothing.
 */
package com.zenlalin.android.firebase.util

import io.reactivex.SingleEmitter
import timber.log.Timber

fun <T> SingleEmitter<T>.cancelTask(exception: Throwable) {
    try {
        if (!isDisposed) {
            Timber.e(exception)
            onError(exception)
        } else {
            Timber.e("Emitter was disposed")
        }
    } catch (e: Exception) {
        Timber.e(exception)
    }
}
