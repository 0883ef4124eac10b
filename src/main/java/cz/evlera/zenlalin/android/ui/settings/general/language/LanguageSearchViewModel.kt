/*
 * Provides the widget language list to the search screen. It loads the languages from the settings
 * use case on an io thread and passes them to setData. On failure the error is only logged.
 */
package cz.evlera.zenlalin.android.ui.settings.general.language

import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.GeneralSettingsUseCase
import cz.evlera.zenlalin.android.util.ui.genericsearch.BaseSearchViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LanguageSearchViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        private val generalSettingsUseCase: GeneralSettingsUseCase
) :
        BaseSearchViewModel<WidgetLanguage>(analyticsCollector) {

    init {
        // Loading starts as soon as the view model is created, before the screen asks for data.
        fetchData()
    }

    override fun fetchData() {
        generalSettingsUseCase.fetchLanguages()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setData(it)
                }, {
                    // On error setData is not called, so the list keeps whatever it held before.
                    Timber.e(it)
                })
                .disposeWithViewModel()
    }
}
