/*
 * Small RxJava 2 helpers that tie disposables to a CompositeDisposable, deliver Single results on
 * the main thread, debounce EditText input, and combine Completables.
 */
package com.zenlalin.android.core.util.extensions

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

fun Disposable.disposeWith(compositeDisposable: CompositeDisposable?) {
    // With a null composite the disposable is not tracked and stays live until disposed elsewhere.
    compositeDisposable?.add(this)
}

fun Disposable?.tryDispose() {

    if (this == null) {
        return
    }

    try {
        this.dispose()
    } catch (error: Exception) {
        Timber.e(error)
    }
}

/**
 * An error consumer is always passed, so with onError null errors are silently dropped instead of
 * reaching RxJava's global error handler.
 */
fun <T> Single<T>.observeOnUi(onSuccess: (T) -> Unit, onError: ((Throwable) -> Unit)? = null): Disposable {
    return observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                onSuccess(it)
            },
            {
                onError?.invoke(it)
            }
    )
}

fun EditText.debounce(debounceMillis: Long = 200, callback: (String) -> Unit): Disposable {
    // Time-based debounce emits on the computation scheduler by default, so the callback runs off
    // the main thread.
    return RxTextView.afterTextChangeEvents(this).debounce(debounceMillis, TimeUnit.MILLISECONDS).subscribe({ event: TextViewAfterTextChangeEvent ->
        callback("${event.editable()}")
    })
}

/**
 * mergeArray subscribes to all Completables at once and completes after all of them. concatArray
 * runs them one after another. An empty list completes immediately.
 */
fun List<Completable>.executeInParallel(): Completable = Completable.mergeArray(*this.toTypedArray())
fun List<Completable>.executeInSerial(): Completable = Completable.concatArray(*this.toTypedArray())
