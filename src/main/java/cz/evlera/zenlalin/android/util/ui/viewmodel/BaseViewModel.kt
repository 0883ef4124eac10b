/*
 * Gives view models a shared disposal bag, an effect channel and helpers that turn widget changes
 * and delays into Rx subscriptions. Each helper registers through disposeWithViewModel, so they
 * all stop together when onCleared disposes the bag. Effects pushed through setUiEffect reach only
 * subscribers attached at that moment.
 */
package cz.evlera.zenlalin.android.util.ui.viewmodel

import android.widget.CompoundButton
import android.widget.EditText

import androidx.lifecycle.ViewModel

import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Represent base view model for uic
 */
abstract class BaseViewModel(
    private val analyticsCollector: IAnalyticsCollector
) : ViewModel() {

    /**
     * Once this is disposed in onCleared, anything added later is disposed at once instead of
     * being kept.
     */
    protected val compositeDisposable = CompositeDisposable()
    private val _uiEffectRelay = PublishRelay.create<UiEffect>()
    /**
     * The relay itself is exposed, so outside callers can push effects too; it never terminates
     * and replays nothing.
     */
    val uiEffect: PublishRelay<UiEffect> get() = _uiEffectRelay

    fun setUiEffect(effect: UiEffect) = _uiEffectRelay.accept(effect)

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun Disposable.disposeWithViewModel() {
        compositeDisposable.add(this)
    }

    open fun eventOccurred(eventMessage: String, vararg params: Pair<String, Any?>) {
        analyticsCollector.collectEvent(eventMessage, *params)
    }

    open fun featureUsage(eventMessage: String) {
        analyticsCollector.collectFeatureUsageEvent(eventMessage)
    }

    open fun observeEditText(
        nameEditText: EditText?,
        onTextChanged: (text: String) -> Unit
    ) {
        // A null field is ignored. textChanges emits the current text on subscribe, so the
        // callback also fires once right away; distinctUntilChanged then skips edits that leave
        // the same string.
        nameEditText?.let { editText ->
            RxTextView.textChanges(editText)
                .map { it.toString() }
                .distinctUntilChanged()
                .subscribe({
                    onTextChanged(it)
                }, {
                    Timber.e(it)
                })
                .disposeWithViewModel()
        }
    }

    fun observeCompound(
        button: CompoundButton,
        onCheckedChanged: (isChecked: Boolean) -> Unit
    ) {
        // Like textChanges, this emits the current checked state on subscribe, so the callback
        // fires once immediately.
        RxCompoundButton.checkedChanges(button)
            .distinctUntilChanged()
            .subscribe({
                onCheckedChanged(it)
            }, {
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    fun runWithDelay(func: () -> Unit, millisDelay: Long = 250) {
        // func runs on a fresh background thread, not the main thread; with the default it runs
        // about 250 ms later, or never if the view model is cleared first.
        Completable.timer(millisDelay, TimeUnit.MILLISECONDS, Schedulers.newThread())
            .subscribe {
                func()
            }.disposeWithViewModel()
    }

    fun setReadyStatus() = setUiEffect(UiEffect.Ready)
}
