/*
 * Backs the general settings screen. On creation it loads the widget timezone and language through
 * GeneralSettingsUseCase on the IO scheduler, then publishes a GeneralSettingViewState via
 * viewState and signals Loading, followed by Ready or ErrorFatal. Language and timezone changes
 * are written through the use case and then patched into the existing state with copy. The
 * Smartlook flag is read from and written to FastStorage directly. Every subscription is tied to
 * the ViewModel's lifetime through disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.ui.settings.general

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.GeneralSettingsUseCase
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GeneralSettingEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val basePersistence: FastStorage,
    private val generalSettingsUseCase: GeneralSettingsUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<GeneralSettingViewState>()

    init {
        // The fetch starts in init, so observers get state without the screen asking for it.
        fetchGeneralSettings()
    }

    fun getShareAnalytics() = basePersistence.smartLookAnalyticsEnabled

    fun fetchGeneralSettings() {
        setUiEffect(UiEffect.Loading)

        generalSettingsUseCase
            .fetchGeneralSettings()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { (timezone, language) ->
                    GeneralSettingViewState(
                        lang = language.name.orEmpty(),
                        timezone = timezone.name,
                        smartlookEnabled = basePersistence.smartLookAnalyticsEnabled
                    ).also {
                        // postValue is used because this subscriber runs on the IO thread rather
                        // than the main thread.
                        viewState.postValue(it)
                        setUiEffect(UiEffect.Ready)
                    }
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    fun setWidgetLanguage(language: WidgetLanguage) {
        eventOccurred("settings.general.language.changed")

        // On success the current state is copied with the new language name, and a null name
        // becomes an empty string; if no state was loaded yet, nothing is posted.
        generalSettingsUseCase
            .setWidgetLanguage(language)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { viewState.postValue(viewState.value?.copy(lang = language.name ?: "") ?: return@subscribe) },
                {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                }
            )
            .disposeWithViewModel()
    }

    fun setWidgetTimezone(timezone: WidgetTimezone) {
        eventOccurred("settings.general.timezone.changed")

        // As with language, the update is dropped when viewState has no value yet, for example
        // after a failed initial fetch.
        generalSettingsUseCase
            .setWidgetTimezone(timezone)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { viewState.postValue(viewState.value?.copy(timezone = timezone.name) ?: return@subscribe) },
                {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                }
            )
            .disposeWithViewModel()
    }

    fun toggleSmartlookAnalytics(isEnabled: Boolean) {
        eventOccurred("settings.general.smartlook.toggle")

        // Only the stored flag changes here; viewState.smartlookEnabled is not refreshed by this
        // call.
        basePersistence.smartLookAnalyticsEnabled = isEnabled
    }
}
