/*
 * Base for MVI-style view models. Actions passed to dispatch are queued on a relay and handled one
 * after another on a background thread by the subclass's handleAction, which updates state through
 * setUiState or setUiStateScoped and can emit one-off effects. State is kept twice: as a plain
 * field read synchronously and as LiveData posted to observers. The listen overloads subscribe Rx
 * sources, pass results and errors to callbacks, and log errors unless they are
 * NonLoggedThrowable. Every subscription joins compositeDisposable, which is disposed in
 * onCleared.
 */
package com.zenlalin.android.common.ui.viewmodel

import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.NonLoggedThrowable
import com.zenlalin.android.common.ui.UserNotLoggedException
import com.zenlalin.android.common.ui.effect.UiEffect
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "UnnecessaryAbstractClass")
abstract class BaseMviViewModel<S : UiState, A : UiAction>(
    analyticsCollector: IAnalyticsCollector
) : BaseAnalyticsViewModel(analyticsCollector) {

    /**
     * Latest state, readable at once from any thread, whereas the LiveData value arrives only
     * after postValue reaches the main thread; null until the first setUiState.
     */
    open var _uiStateData: S? = null

    protected val compositeDisposable = CompositeDisposable()

    /**
     * Effects are not replayed, so a subscriber that attaches later misses any emitted before it.
     */
    private val _uiEffectRelay: PublishRelay<UiEffect> = PublishRelay.create()

    private val _uiState = MutableLiveData<S>()

    private val uiActionRelay: PublishRelay<A> = PublishRelay.create()

    val uiEffect: PublishRelay<UiEffect>
        get() = _uiEffectRelay

    fun setUiEffect(newEffect: UiEffect) {
        _uiEffectRelay.accept(newEffect)
    }

    open val uiState: LiveData<S>
        get() = _uiState

    /**
     * Runs reducer on the current state only if one exists; with no state yet the reducer is
     * skipped.
     */
    protected fun provideUiState(reducer: (S) -> Unit) {
        _uiStateData?.let { reducer(it) }
    }

    @Synchronized
    protected fun setUiStateScoped(reducer: S.() -> S) {
        // Does nothing until a first state exists, so an initial state must be set through
        // setUiState. Synchronized with setUiState, as io-thread callbacks and main-thread observers
        // both change the state.
        _uiStateData?.let { setUiState(reducer(it)) }
    }

    @Synchronized
    protected open fun setUiState(state: S) {
        _uiStateData = state
        // postValue hands the value over to the main thread; if two states are posted before it
        // runs, observers see only the second, while _uiStateData already holds it.
        _uiState.postValue(state)
    }

    open fun dispatch(newAction: A) {
        uiActionRelay.accept(newAction)
    }

    /**
     * Placed after the relay and the disposable so both are initialised when this runs. observeOn
     * uses one worker for the subscription, so actions are handled in order on one thread, not one
     * thread per action.
     */
    init {
        compositeDisposable += uiActionRelay
            .observeOn(Schedulers.newThread())
            .subscribe { handleAction(it) }
    }

    protected abstract fun handleAction(action: A)

    /**
     * distinctUntilChanged drops repeats, so setting the text to "ab" twice calls back once.
     * RxTextView emits the current text on subscribing, so the callback also fires with the
     * initial value.
     */
    open fun observeEditText(nameEditText: EditText, onTextChanged: (String) -> Unit) {
        val observable: Observable<String> =
            RxTextView
                .textChanges(nameEditText)
                .map { it.toString() }
                .distinctUntilChanged()
        listen(observable, { s -> onTextChanged(s) }, { Timber.e(it) })
    }

    fun observeCompound(button: CompoundButton, onCheckedChanged: (Boolean) -> Unit) {
        val observable: Observable<Boolean> = RxCompoundButton.checkedChanges(button).distinctUntilChanged()
        listen(observable, { onCheckedChanged(it) }, { Timber.e(it) })
    }

    /**
     * func runs on a fresh thread after the delay, not on the main thread, and is cancelled if the
     * view model is cleared first.
     */
    fun runWithDelay(func: () -> Unit, millisDelay: Long = 250L) {
        val disposable = Completable.timer(millisDelay, TimeUnit.MILLISECONDS, Schedulers.newThread())
            .subscribe { func() }
        disposeWithViewModel(disposable)
    }

    @Suppress("TooGenericExceptionCaught")
    protected fun <T> listen(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {

        // With no observeOn, callbacks run on an io thread, so state changes there should go
        // through setUiState, whose postValue moves them to the main thread.
        compositeDisposable += single
            .subscribeOn(Schedulers.io())
            .mapGeneralErrors()
            .subscribe({
                onSuccess(it)
            }, {
                onFailure(it)
                it.logErrorIfNeeded()
            })
    }

    protected fun <T> listenDelayed(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {

        compositeDisposable += single
            .subscribeOn(Schedulers.io())
            .delay(400, TimeUnit.MILLISECONDS)
            .mapGeneralErrors()
            .subscribe({
                onSuccess(it)
            }, {
                onFailure(it)
                it.logErrorIfNeeded()
            })
    }

    /**
     * Unlike the Single and Completable overloads, errors here pass on without mapResult. An empty
     * Maybe completes and calls neither callback.
     */
    protected fun <T> listen(maybe: Maybe<T>, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        compositeDisposable += maybe
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSuccess(it)
            }, {
                onFailure(it)
                if (it !is NonLoggedThrowable) {
                    Timber.e(it)
                }
            })
    }

    protected fun <T> listen(flowable: Flowable<T>, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {

        compositeDisposable += flowable
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSuccess(it)
            }, {
                onFailure(it)
                it.logErrorIfNeeded()
            })
    }

    protected fun listen(completable: Completable, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        compositeDisposable += completable
            .subscribeOn(Schedulers.io())
            .mapGeneralErrors()
            .subscribe({
                onSuccess()
            }, {
                onFailure(it)
                it.logErrorIfNeeded()
            })
    }

    /**
     * No subscribeOn, so the source is subscribed on the calling thread, which the view bindings
     * from observeEditText and observeCompound need, as RxBinding requires the main thread.
     */
    protected fun <T> listen(observable: Observable<T>, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {

        compositeDisposable += observable
            .subscribe({
                onSuccess(it)
            }, {
                onFailure(it)
                if (it !is NonLoggedThrowable) {
                    Timber.e(it)
                }
            })
    }

    /**
     * Replaces the error through mapResult and leaves completion untouched.
     */
    private fun Completable.mapGeneralErrors(): Completable {
        return onErrorResumeNext {
            Completable.error(it.mapResult())
        }
    }

    private fun <T> Single<T>.mapGeneralErrors(): Single<T> {
        return onErrorResumeNext {
            Single.error(it.mapResult())
        }
    }

    // A missing app config row means no user is logged in
    private fun Throwable.mapResult(): Throwable {
        return if (this.message == "Query returned empty result set: SELECT * FROM AppConfigEntity LIMIT 1") {
            UserNotLoggedException
        } else {
            this
        }
    }

    private fun Throwable.logErrorIfNeeded() {
        if (this !is NonLoggedThrowable) {
            Timber.e(this)
        }
    }

    protected fun disposeWithViewModel(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * JvmName keeps this extension from clashing on the JVM with the member above, since both
     * would compile to the same signature.
     */
    @JvmName("disposeDisposableWithViewModel")
    protected fun Disposable.disposeWithViewModel() = disposeWithViewModel(this)

    override fun onCleared() {
        super.onCleared()
        // After dispose, any disposable later added through listen or disposeWithViewModel is
        // disposed at once, so work started after clearing never runs.
        compositeDisposable.dispose()
    }
}
