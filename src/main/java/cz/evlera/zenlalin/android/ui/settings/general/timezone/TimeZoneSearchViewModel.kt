/*
 * Loads the list of time zones for the search screen as soon as the view model is constructed and
 * hands it to the base class through setData. The request is subscribed on the IO scheduler, and
 * its subscription is tied to the view model's lifetime through disposeWithViewModel. On error the
 * failure is only logged and no data is set.
 */
package cz.evlera.zenlalin.android.ui.settings.general.timezone

import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.GeneralSettingsUseCase
import cz.evlera.zenlalin.android.util.ui.genericsearch.BaseSearchViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TimeZoneSearchViewModel @Inject constructor(analyticsCollector: IAnalyticsCollector,
                                                  private val generalSettingsUseCase: GeneralSettingsUseCase) : BaseSearchViewModel<WidgetTimezone>(analyticsCollector) {

    init {
        fetchData()
    }

    override fun fetchData() {
        disposeWithViewModel(generalSettingsUseCase.fetchTimeZones()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setData(it)
                }, {
                    Timber.e(it)
                })
        )
    }
}
