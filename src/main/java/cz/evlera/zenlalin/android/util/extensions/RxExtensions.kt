/*
 * Offers RxJava 2 helpers for subscriptions: tracking or quietly disposing Disposables, observing
 * Singles on the Android main thread, debouncing EditText changes, merging Completables and
 * failing a Single emitter. Helpers that return a Disposable leave disposal to the caller.
 */
package cz.evlera.zenlalin.android.util.extensions

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

fun Disposable.disposeWith(compositeDisposable: CompositeDisposable?) {
    // With a null composite, nothing tracks the disposable.
    compositeDisposable?.add(this)
}

fun Disposable?.tryDispose() {
    if (this != null) {
        try {
            dispose()
        } catch (e: Exception) {
            // ignored
        }
    }
}


fun <T> Single<T>.observeOnUi(
    onSuccess: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(
    { onSuccess(it) }, { onError?.invoke(it) }
)

fun EditText.debounce(
    debounceMillis: Long = 200,
    callback: (String) -> Unit
): Disposable = RxTextView.afterTextChangeEvents(this)
    .debounce(debounceMillis, TimeUnit.MILLISECONDS)
    .subscribe {
        val text = it.editable().toString()
        callback(text)
    }

fun List<Completable>.executeInParallel(): Completable =
    Completable.mergeArray(*this.toTypedArray())


fun <T> SingleEmitter<T>.cancelTask(exception: Throwable) {
    try {
        // Delivers the error only while the downstream is still subscribed; the exception is
        // logged either way.
        if (!this.isDisposed) {
            Timber.e(exception)
            this.onError(exception)
        }
    } catch (e: Exception) {
        Timber.e(exception)
    }
}
