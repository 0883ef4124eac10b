/*
 * Uploads stored feature-usage records in batches and also sends single usage strings directly.
 * The batch path reads the 50 oldest records and sends them in order. It then deletes the records
 * whose send emitted an id, and afterwards purges records older than a week. Both removals start
 * only after all sends have finished.
 */
package com.zenlalin.android.core.domain.analytics.usecase

import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeatureUsageSendUseCase @Inject constructor(
  private val analyticsRepository: IAnalyticsRepository
) {

  fun sendFeatureUsageAnalytics(): Completable {
    return analyticsRepository.getOldestFeatureUsage(50)
      .map { featuresWithIds -> featuresWithIds.map { (id, feature) -> analyticsRepository.sendFeatureUsage(id, feature) } }
      .flatMapCompletable { sendFeatureUsagesSingles ->
        // Send one by one and remember the ids that were sent successfully
        val successfulRequests = mutableListOf<Long>()
        // concatArray sends one at a time and stops at the first failed send. The empty error
        // handler swallows that failure, so only ids sent before it are removed and the rest stay
        // for a later run. blockingSubscribe holds this thread until the sends end.
        Single.concatArray(*sendFeatureUsagesSingles.toTypedArray())
          .doOnNext { successfulRequests.add(it) }
          .blockingSubscribe({ }, { })

        // The cutoff is now minus seven days, which is 604,800,000 ms.
        val oldFeaturesDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        analyticsRepository.removeFeatureUsage(successfulRequests)
          .andThen(analyticsRepository.removeOldFeatureUsage(oldFeaturesDate)
        )
      }
  }

  fun sendFeatureUsage(featureUsage: String): Completable {
    return analyticsRepository.sendFeatureUsage(featureUsage)
  }

}
