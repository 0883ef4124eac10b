package cz.evlera.zenlalin.android.domain.analytics.usecase

import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AnalyticsSendUseCase @Inject constructor(
    private val analyticsRepository: IAnalyticsRepository,
) {
    /**
     *  Gets at most 50 oldest feature usages and sends them one after another.
     *  Then removes the sent feature usages and all feature usages older than 7 days.
     */
    fun sendFeatureUsageAnalytics(): Completable {
        val maxSize = 50
        val daysOldFilter = 7L
        return analyticsRepository.getOldestFeatureUsage(maxSize)
            .map { usageHistory ->
                usageHistory.map {
                    // Only builds the sends; each Single emits the id of the row it sent once
                    // subscribed.
                    analyticsRepository.sendFeatureUsage(it.first, it.second)
                }
            }.flatMapCompletable { requests ->
                val ids = mutableListOf<Long>()
                // Sends run one at a time, in order, blocking this thread. After a failed send,
                // later sends are skipped, and only ids collected so far are removed.
                Single.concatArray(*requests.toTypedArray())
                    .doOnNext { ids.add(it) }
                    .blockingSubscribe()

                // Sent ids are removed first. Then every row older than now minus 604,800,000 ms
                // (7 days) is dropped, sent or not. This runs even when the list is empty.
                analyticsRepository.removeFeatureUsage(ids)
                    .andThen(
                        analyticsRepository.removeOldFeatureUsage(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOldFilter))
                    )
            }
    }

    /**
     *  Passes a single feature usage to the repository.
     */
    fun sendFeatureUsage(featureUsage: String): Completable {
        return analyticsRepository.sendFeatureUsage(featureUsage)
    }

    /**
     *  Gets at most 50 oldest analytics data and sends them one after another.
     *  Then removes the sent analytics data and all analytics data older than 7 days.
     */
    fun sendAnalytics(): Completable {
        val maxSize = 50
        val daysOldFilter = 7L
        return analyticsRepository.getOldestAnalytics(maxSize)
            .map { analyticsData ->
                analyticsData.map { data: ZenlalinAnalyticsEventData ->
                    analyticsRepository.sendAnalytics(data)
                }
            }.flatMapCompletable { requests ->
                val ids = mutableListOf<Long>()
                // Same ordering, blocking and failure handling as in sendFeatureUsageAnalytics.
                Single.concatArray(*requests.toTypedArray())
                    .doOnNext { ids.add(it) }
                    .blockingSubscribe()

                // The 7-day cutoff also drops rows that were never sent.
                analyticsRepository.removeAnalytics(ids)
                    .andThen(
                        analyticsRepository.removeOldAnalytics(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOldFilter))
                    )
            }
    }
}
