package cz.evlera.zenlalin.android.domain.analytics.logger

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository
import cz.evlera.zenlalin.android.util.extensions.disposeWith

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * One instance, so every persist call shares one CompositeDisposable.
 */
@Singleton
class ZenlalinAnalyticsLogger @Inject constructor(
        private val analyticsRepository: IAnalyticsRepository
) : AnalyticsLogger {

    private val compositeDisposable = CompositeDisposable()

    override fun logEvent(event: BaseAnalyticsEvent) {
        // Only ZenlalinAnalyticsEventData is persisted. Other events are dropped.
        if (event !is ZenlalinAnalyticsEventData) return

        // Persisted on the io scheduler. Errors are only logged, so callers neither block nor see
        // failures.
        analyticsRepository.persistAnalytics(event)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {},
                        { Timber.e(it) }
                )
                .disposeWith(compositeDisposable)
    }

    /**
     * Same handling as logEvent. Feature usage has no type filter.
     */
    override fun logFeatureUsage(featureUsageEvent: String) {
        analyticsRepository.persistFeatureUsage(featureUsageEvent)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {},
                        { Timber.e(it) }
                )
                .disposeWith(compositeDisposable)
    }

    @Suppress("unused")
    fun finalize() {
        // clear cancels pending persists. Unlike dispose, the container still accepts new
        // subscriptions.
        compositeDisposable.clear()
    }
}
