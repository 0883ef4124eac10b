/*
 * Resends the notification analytics held by the repository. The stored entries are loaded and
 * sent one after another, and only the entries whose send emitted an id are then removed from
 * storage.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import timber.log.Timber

class NotificationAnalyticsPeriodicWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val analyticsRepository: IAnalyticsRepository
) : Worker(context, params) {
    override fun doWork(): Result {
        val notificationAnalyticsData = analyticsRepository.notificationAnalytics.blockingGet()
        val sendDataSingles = notificationAnalyticsData.map(analyticsRepository::sendNotificationAnalytics)

        return try {
            val successIds = mutableListOf<String>()
            // concatArray subscribes to each send only after the previous one succeeds, so the
            // first error stops the remaining sends. An empty list completes at once and removes
            // nothing.
            Single.concatArray(*sendDataSingles.toTypedArray()).doOnNext {
                successIds.add(it)
            }.blockingSubscribe()

            analyticsRepository.removeNotificationAnalytics(successIds).blockingAwait()
            Result.success()
        }catch (e: Exception) {
            Timber.e(e)
            Result.success()
        }
    }
}
