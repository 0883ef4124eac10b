/*
 * Loads the chat box settings together with the app config and publishes them as one
 * WidgetSettingsViewState. It signals Loading first, then Ready or ErrorFatal, through
 * setUiEffect. updateColor later changes only the color of the last published state.
 */
package cz.evlera.zenlalin.android.ui.settings.widget

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.WidgetSettingsUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WidgetSettingsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val widgetSettingsUseCase: WidgetSettingsUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<WidgetSettingsViewState>()

    fun fetchChatBoxSettings() {
        setUiEffect(UiEffect.Loading)
        // zipWith waits for both sources; if either fails, the error branch runs and no state is
        // posted. The work runs on the io scheduler, which is why results are posted with
        // postValue rather than set directly.
        widgetSettingsUseCase.fetchChatBoxSimpleSettings()
            .zipWith(appConfigUseCase.getAppConfig())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val (settingsResult, appConfig) = result
                val (widgetColor, installCode) = settingsResult
                viewState.postValue(
                    WidgetSettingsViewState(
                        widgetColor = widgetColor,
                        installCode = installCode,
                        isChatCodeInstalled = appConfig.isChatCodeInstalled(),
                        allowShopifyIntegration = appConfig.isShopifyAccount()
                    )
                )
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            })
            .disposeWithViewModel()
    }

    fun updateColor(newColor: Int?) {
        // Skips null and -1, the value the activity passes when no color came back.
        if (newColor != null && newColor != -1) {
            // With no loaded state there is nothing to copy, so the elvis return exits without
            // posting.
            viewState.postValue(viewState.value?.copy(widgetColor = newColor) ?: return)
        }
    }
}
