/*
 * Fetches every event-based analytics record through DevToolsUseCase on the io scheduler and
 * publishes the list through viewState for the fragment to render.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.devtools.DevToolsUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class DevToolsAnalyticsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val devToolsUseCase: DevToolsUseCase
) : BaseViewModel(analyticsCollector) {
    val viewState = MutableLiveData<List<ZenlalinAnalyticsEventData>>()

    /**
     * The subscription runs off the main thread, so the result goes out with postValue. On error,
     * the failure is only logged and viewState keeps its previous value.
     */
    fun getAnalytics() {
        devToolsUseCase.getAllEventBasedAnalytics()
            .subscribeOn(Schedulers.io())
            .subscribe({ analytics ->
                viewState.postValue(analytics)
            }, {
                Timber.e(it)
            }).also {
                // The subscription is registered with the base view model instead of being kept in
                // a field here.
                disposeWithViewModel(it)
            }
    }
}
