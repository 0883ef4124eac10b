/*
 * Persists Zenlalin events and feature-usage names through IAnalyticsRepository on the io
 * scheduler, without blocking the caller. A shared CompositeDisposable holds each subscription
 * while it runs and drops it once it ends, and errors are only logged.
 */
package cz.evlera.zenlalin.android.domain.analytics.logger

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository
import cz.evlera.zenlalin.android.util.extensions.disposeWith

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ZenlalinAnalyticsLogger @Inject constructor(
        private val analyticsRepository: IAnalyticsRepository
) : AnalyticsLogger {

    private val compositeDisposable = CompositeDisposable()

    override fun logEvent(event: BaseAnalyticsEvent) {
        // Only ZenlalinAnalyticsEventData is persisted. Other events are dropped.
        if (event !is ZenlalinAnalyticsEventData) return

        // Whichever of doFinally and the code after subscribe runs second removes the
        // subscription. doFinally swaps in a disposed marker, and this reference starts as null so
        // that a very fast completion is still noticed.
        val finished = AtomicReference<Disposable>()
        val disposable = analyticsRepository.persistAnalytics(event)
                .subscribeOn(Schedulers.io())
                .doFinally { releaseFinished(finished) }
                .subscribe(
                        {},
                        { Timber.e(it) }
                )
        disposable.disposeWith(compositeDisposable)
        // A failing compareAndSet means doFinally already ran, and delete removes the subscription
        // from the composite without disposing it.
        if (!finished.compareAndSet(null, disposable)) compositeDisposable.delete(disposable)
    }

    override fun logFeatureUsage(featureUsageEvent: String) {
        // Uses the same completion handshake as logEvent.
        val finished = AtomicReference<Disposable>()
        val disposable = analyticsRepository.persistFeatureUsage(featureUsageEvent)
                .subscribeOn(Schedulers.io())
                .doFinally { releaseFinished(finished) }
                .subscribe(
                        {},
                        { Timber.e(it) }
                )
        disposable.disposeWith(compositeDisposable)
        if (!finished.compareAndSet(null, disposable)) compositeDisposable.delete(disposable)
    }

    /**
     * A non-null previous value means subscribe has already returned, so the finished subscription
     * is removed here.
     */
    private fun releaseFinished(finished: AtomicReference<Disposable>) {
        finished.getAndSet(Disposables.disposed())?.let { compositeDisposable.delete(it) }
    }

    @Suppress("unused")
    fun finalize() {
        // clear disposes any persistence still running when the instance is finalized.
        compositeDisposable.clear()
    }
}
