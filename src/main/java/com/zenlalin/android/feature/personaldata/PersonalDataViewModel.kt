/*
 * Loads the personal-data settings from PersonalDataUseCase into viewState and writes each user
 * change back through the same use case. Every request runs on the io scheduler, and the
 * subscriptions are tied to the view model's lifetime through disposeWithViewModel. fetchData must
 * succeed first: the toggle methods and the URL watcher only change viewState once it holds a
 * state, and before that their results are dropped. When a toggle fails, the state is set to the
 * opposite of the requested value so the switch goes back.
 */
package com.zenlalin.android.feature.personaldata

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.personaldata.PersonalDataUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class PersonalDataViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val personalDataUseCase: PersonalDataUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Null until fetchData succeeds. The other methods read it with ?.let, so they leave it
     * unchanged while it is null.
     */
    val viewState = MutableLiveData<PersonalDataSettingsViewState>()

    /**
     * Kept so that a later call to observePersonalDataUrlEditText can dispose the earlier text
     * watcher before it attaches a new one.
     */
    private var urlTextDisposable: Disposable? = null

    fun fetchData(
        initStateCallback: (personalDataUrl: String?) -> Unit
    ) {
        setUiEffect(UiEffect.Loading)

        personalDataUseCase.getPersonalDataSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The caller gets the loaded URL, which may be null, before viewState changes.
                    initStateCallback(it.personalDataUrl)
                    viewState.setValue(
                        PersonalDataSettingsViewState(
                            it.personalDataUrl,
                            it.showPersonalDataProcessing,
                            it.requireApprovePersonalDataProcessing
                        )
                    )

                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    // Any load failure is treated as fatal, and nothing here retries it.
                    setUiEffect(UiEffect.ErrorFatal)
                }
            ).disposeWithViewModel()
    }

    fun setShowPersonalDataProcessing(
        isEnabled: Boolean
    ) {
        personalDataUseCase.updateShowPersonalDataProcessing(isEnabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success this stores the value the use case emits, not isEnabled, so the
                    // view shows what was saved.
                    viewState.value?.let e@{ state ->
                        viewState.setValue(
                            state.copy(showPersonalDataProcessing = it)
                        )
                    }
                },
                {
                    // On failure the switch is reverted by storing the opposite value. For
                    // example, a failed request to enable leaves showPersonalDataProcessing false.
                    viewState.value?.let e@{ state ->
                        viewState.setValue(
                            state.copy(showPersonalDataProcessing = !isEnabled)
                        )

                        // An OutOfPackageRangeException shows an up-sell for the personal-data
                        // form instead of a toast and is not logged.
                        if (it is OutOfPackageRangeException) {
                            setUiEffect(SubscriptionUpSell(UpSellType.AUTH_FORM_PERSONAL_DATA))
                        } else {
                            setUiEffect(UiEffect.ErrorToast.general())
                            Timber.e(it)
                        }
                    }
                }
            ).disposeWithViewModel()
    }

    fun requireApprovePersonalDataProcessing(
        isEnabled: Boolean
    ) {
        // Follows the same flow as setShowPersonalDataProcessing, except that every failure shows
        // a general toast; there is no up-sell branch.
        personalDataUseCase.updateRequireApprovalPersonalDataProcessing(isEnabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.value?.let { state ->
                        viewState.setValue(state.copy(requireApprovePersonalDataProcessing = it))
                    }
                },
                {
                    viewState.value?.let { state ->
                        viewState.setValue(
                            state.copy(requireApprovePersonalDataProcessing = !isEnabled)
                        )

                        setUiEffect(UiEffect.ErrorToast.general())
                        Timber.e(it)
                    }
                }
            ).disposeWithViewModel()
    }

    fun observePersonalDataUrlEditText(
        personalDataUrlEditText: EditText
    ) {
        // Disposing the previous watcher first keeps only one text subscription active.
        urlTextDisposable?.dispose()
        // skip(1) drops the emission textChanges makes on subscribe, so the current text is not
        // saved again. distinctUntilChanged and a 1-second debounce then pass on only a changed
        // value after typing pauses; typing "ab" quickly sends "ab" once. debounce emits off the
        // main thread, which is why observeOn follows it.
        urlTextDisposable = RxTextView.textChanges(personalDataUrlEditText)
            .skip(1)
            .map { it.toString() }
            .distinctUntilChanged()
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Edits are ignored until a state has loaded. This runs on the main thread
                    // after debounce.
                    viewState.value?.let { state ->
                        viewState.setValue(state.copy(personalDataUrl = it))
                        // viewState is updated before the save, and a failed save does not roll it
                        // back.
                        updatePersonalDataUrl(it)
                    }
                },
                { Timber.e(it) }
            )
        // Also registers the watcher with the view model's lifetime, so it is disposed on clear as
        // well as on the next call.
        urlTextDisposable?.disposeWithViewModel()
    }

    private fun updatePersonalDataUrl(
        personalDataUrl: String
    ) {
        personalDataUseCase.updatePersonalDataUrl(personalDataUrl)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Nothing to do on success
                },
                {
                    // An IllegalArgumentException from the use case shows the link-error message
                    // instead of a toast and is not logged.
                    if (it is IllegalArgumentException) {
                        setUiEffect(
                            UiEffect.ErrorWithMsg(R.string.auth_form_form_personal_data_link_error)
                        )
                    } else {
                        setUiEffect(UiEffect.ErrorToast.general())
                        Timber.e(it)
                    }
                }
            ).disposeWithViewModel()
    }
}
