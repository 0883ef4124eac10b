/*
 * Uploads stored notification analytics records one by one on the worker thread, then deletes
 * those whose send emitted a string.
 */
package com.zenlalin.android.core.domain.analytics.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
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
    // This read sits outside the try block, so an error here is not caught by it.
    val data: List<NotificationAnalyticsData> = analyticsRepository.getNotificationAnalytics().blockingGet()
    val singles: List<Single<String>> = data.map { analyticsRepository.sendNotificationAnalytics(it) }

    return try {
      val list = mutableListOf<String>()
      // Sends run in order and stop at the first failure, which is logged. Strings from the
      // earlier successes collect in list and become the keys to remove.
      Single.concatArray(*singles.toTypedArray())
        .doOnNext { list.add(it) }
        .blockingSubscribe({ }, { Timber.e(it) })

      analyticsRepository.removeNotificationAnalytics(list).blockingAwait()
      Result.success()
    } catch(e: Exception) {
      // A removal error is logged but still reported as success, so this run is not retried.
      Timber.e(e)
      Result.success()
    }
  }

}
