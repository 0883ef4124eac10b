package com.zenlalin.android.common.ui.viewmodel

import android.widget.CompoundButton
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * ViewModel base class for screen implementation that holds basic state and functionality
 */
abstract class BaseViewModel(analyticsCollector: IAnalyticsCollector) : BaseAnalyticsViewModel(analyticsCollector) {

    protected val compositeDisposable = CompositeDisposable()
    /**
     * Effects are not replayed, so an effect sent while no view is subscribed is lost.
     */
    private val uiEffectRelay = PublishRelay.create<UiEffect>()

    val uiEffect: PublishRelay<UiEffect>
        get() = uiEffectRelay

    protected fun setUiEffect(effect: UiEffect) {
        uiEffectRelay.accept(effect)
    }

    /**
     * Ties the subscription to this ViewModel so onCleared disposes it.
     */
    fun Disposable.disposeWithViewModel() {
        compositeDisposable.add(this)
    }

    @JvmName("disposeDisposableWithViewModel")
    fun disposeWithViewModel(disposable: Disposable) = disposable.disposeWithViewModel()

    /**
     * Register valid value fill to ViewModel after typing
     * @param nameEditText [EditText] view
     * @param onTextChanged function called when text changes
     */
    open fun observeEditText(nameEditText: EditText?, onTextChanged: (String) -> Unit) {
        // A null view registers nothing and never calls onTextChanged.
        nameEditText ?: return

        // textChanges emits the current text on subscribe, so onTextChanged runs once right away;
        // repeated values are skipped.
        RxTextView.textChanges(nameEditText)
            .map { it.toString() }
            .distinctUntilChanged()
            .subscribe(
                { value ->
                    onTextChanged(value)
                },
                { error ->
                    Timber.e(error)
                }
            ).disposeWithViewModel()
    }

    /**
     * Register valid value change compound button (CheckBox/Switch)
     * @param button [CompoundButton] (CheckBox/Switch)
     * @param onCheckedChanged function called when value of compound button changes
     */
    fun observeCompound(button: CompoundButton, onCheckedChanged: (Boolean) -> Unit) {
        // checkedChanges emits the current checked state on subscribe, so the callback fires once
        // immediately.
        RxCompoundButton.checkedChanges(button)
            .distinctUntilChanged()
            .subscribe(
                { value ->
                    onCheckedChanged(value)
                },
                { error ->
                    Timber.e(error)
                }
            ).disposeWithViewModel()
    }

    fun runWithDelay(
        millisDelay: Long = 250,
        func: () -> Unit
    ) {
        // func runs on a new background thread, not the main thread, and is dropped if the
        // ViewModel is cleared first.
        Completable.timer(
            millisDelay,
            TimeUnit.MILLISECONDS,
            Schedulers.newThread()
        )
            .subscribe { func() }
            .disposeWithViewModel()
    }

    /**
     * Clear all subscriptions when the ViewModel is cleared
     */
    override fun onCleared() {
        super.onCleared()
        // clear() disposes current subscriptions but keeps the container usable for later adds.
        compositeDisposable.clear()
    }
}
