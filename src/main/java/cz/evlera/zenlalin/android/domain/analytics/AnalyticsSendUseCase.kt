package cz.evlera.zenlalin.android.domain.analytics

import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AnalyticsSendUseCase @Inject constructor(
    private val analyticsRepository: IAnalyticsRepository
) {

    fun sendFeatureUsageAnalytics(): Completable {
        // Handles at most the 50 oldest stored rows per call.
        return analyticsRepository.getOldestFeatureUsage(50)
            .map { analyticsDataList ->
                analyticsDataList.map { (id, featureUsage) ->
                    analyticsRepository.sendFeatureUsage(id, featureUsage)
                }
            }
            .flatMapCompletable { sendFeatureUsagesSingles ->
                // sends one by one and collects ids of the sent items
                val syncedFeatureUsageIds = mutableListOf<Long>()
                // concatArray starts each send only after the previous one completes.
                // blockingSubscribe waits for all of them, so removal runs after sending and
                // deletes only the ids reported as sent. A failed send is logged and ends the batch.
                Single.concatArray(*sendFeatureUsagesSingles.toTypedArray())
                    .doOnNext { id -> syncedFeatureUsageIds.add(id) }
                    .blockingSubscribe({ }, { Timber.e(it) })

                // The cutoff is seven days (604,800,000 ms) before now. At 1,000,000,000 ms it is
                // 395,200,000 ms. Rows older than that are removed after the sent ones.
                val timeMillForRemove = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                analyticsRepository.removeFeatureUsage(syncedFeatureUsageIds)
                    .andThen(
                        analyticsRepository.removeOldFeatureUsage(
                            timeMillForRemove
                        )
                    )
            }
    }

    fun sendFeatureUsage(featureUsage: String): Completable {
        return analyticsRepository.sendFeatureUsage(featureUsage)
    }

    fun sendAnalytics(): Completable {
        return analyticsRepository.getOldestAnalytics(50)
            .map { analyticsDataList ->
                analyticsDataList.map { analyticsRepository.sendAnalytics(it) }
            }
            .flatMapCompletable { sendAnalyticsSingles ->
                // sends one by one and collects ids of the sent items
                val syncedAnalyticIds = mutableListOf<Long>()
                // Same sequential send-then-remove order as for feature usage.
                Single.concatArray(*sendAnalyticsSingles.toTypedArray())
                    .doOnNext { id: Long -> syncedAnalyticIds.add(id) }
                    .blockingSubscribe({ }, { Timber.e(it) })

                val timeMillForRemove = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                analyticsRepository.removeAnalytics(syncedAnalyticIds)
                    .andThen(
                        analyticsRepository.removeOldAnalytics(
                            timeMillForRemove
                        )
                    )
            }
    }
}
