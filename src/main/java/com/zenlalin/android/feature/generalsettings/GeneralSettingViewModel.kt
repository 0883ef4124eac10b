/*
 * Loads the general settings through the use case on an IO thread, publishes them as a view state
 * and reports progress and errors as UI effects. fetchGeneralSettings posts a fresh state and
 * moves the effect from Loading to Ready or ErrorFatal. setRatingEnabled only patches a state that
 * is already loaded, so it relies on an earlier successful fetch. When the rating update fails, it
 * posts the opposite of the requested value and shows an upsell or an error toast. Each
 * subscription is handed to disposeWithViewModel.
 */
package com.zenlalin.android.feature.generalsettings

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GeneralSettingViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val generalSettingsUseCase: GeneralSettingsUseCase
) : BaseViewModel(
    analyticsCollector
) {

    /**
     * Written with postValue from the IO thread, so observers receive it on the main thread; it
     * stays null until the first fetch succeeds.
     */
    val viewState = MutableLiveData<GeneralSettingViewState>()

    fun fetchGeneralSettings() {
        setUiEffect(UiEffect.Loading)
        generalSettingsUseCase.fetchGeneralSettings()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    viewState.postValue(
                        GeneralSettingViewState(
                            lang = it.widgetLanguage.name ?: "",
                            timezone = it.timeZone.text,
                            ratingEnabled = it.ratingEnabled
                        )
                    )
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    fun setRatingEnabled(isEnabled: Boolean) {
        generalSettingsUseCase.setRatingEnabled(isEnabled)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The new flag comes from the use case result, not the requested value;
                    // nothing is posted if no state has been loaded yet.
                    viewState.value?.let { viewState ->
                        viewState.copy(ratingEnabled = it).let {
                            this.viewState.postValue(it)
                        }
                    }
                },
                {
                    // With no loaded state there is nothing to revert, so the error is dropped
                    // without an effect or a log.
                    val state = viewState.value ?: return@subscribe
                    // Revert the switch to its previous state
                    state.copy(ratingEnabled = !isEnabled).let {
                        viewState.postValue(it)
                    }
                    // An out-of-package-range failure opens the conversation rating upsell instead
                    // of a toast; any other error shows a general toast and is logged.
                    when (it) {
                        is OutOfPackageRangeException ->
                            setUiEffect(
                                SubscriptionUpSell(UpSellType.CONVERSATION_RATING)
                            )
                        else -> {
                            setUiEffect(UiEffect.ErrorToast.general())
                            Timber.e(it)
                        }
                    }
                }
            )
            .disposeWithViewModel()
    }
}
