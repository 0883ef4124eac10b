/*
 * Sends one notification analytics event described by the work input data. Callers build that data
 * with createInputData, and doWork reads the same four keys back. If sending throws, the event is
 * persisted through the repository and the work reports failure.
 */
package com.zenlalin.android.core.domain.analytics.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

class NotificationsAnalyticsWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val analyticsRepository: IAnalyticsRepository
) : Worker(context, params) {

  override fun doWork(): Result {
    val notificationAnalyticsData: NotificationAnalyticsData
    try {
      // getString returns null for a missing key and !! then throws. The catch below ends the work
      // with failure before anything is sent.
      notificationAnalyticsData = NotificationAnalyticsData(
        agentId = inputData.getString(NOTIFICATION_AGENT_ID)!!,
        notificationId = inputData.getString(NOTIFICATION_ID)!!,
        notificationType = inputData.getString(NOTIFICATION_TYPE)!!,
        environment = inputData.getString(NOTIFICATION_ENVIRONMENT)!!,
      )
     } catch (e: Exception) {
       Timber.e(e, "Parsing error")

      return Result.failure()
    }

    try {
      // A non-null send result maps to success and a null one to failure.
      return analyticsRepository.sendNotificationAnalytics(notificationAnalyticsData).blockingGet()
        ?.let { Result.success() } ?: Result.failure()
    } catch (e: Exception) {
      // Persisting keeps the event in the repository after a failed send. The method then falls
      // through to the failure at the end.
      analyticsRepository.persistNotificationAnalytics(notificationAnalyticsData).blockingAwait()
      Timber.e(e)
    }

    return Result.failure()
  }

  /**
   * These keys are shared by createInputData and doWork. Renaming a key on only one side makes
   * every parse fail.
   */
  companion object {
    private const val NOTIFICATION_ID = "notification.id"
    private const val NOTIFICATION_TYPE = "notification.type"
    private const val NOTIFICATION_AGENT_ID = "notification.agentId"
    private const val NOTIFICATION_ENVIRONMENT = "notification.environment"

    /**
     * Stores all four fields as strings under the same keys that doWork reads back.
     */
    fun createInputData(notificationAnalyticsData: NotificationAnalyticsData): Data =
      workDataOf(
        NOTIFICATION_ID to notificationAnalyticsData.notificationId,
        NOTIFICATION_TYPE to notificationAnalyticsData.notificationType,
        NOTIFICATION_AGENT_ID to notificationAnalyticsData.agentId,
        NOTIFICATION_ENVIRONMENT to notificationAnalyticsData.environment,
      )
  }
}
