/*
 * Sends one notification analytics event per work request. createInputData flattens a
 * NotificationAnalyticsData into WorkManager Data under three private keys, and doWork reads the
 * same keys back to rebuild and send the object. If the send throws, the event is persisted
 * through the repository and the run reports failure.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

class NotificationsAnalyticsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val analyticsRepository: IAnalyticsRepository
) : Worker(context, params) {

    companion object {
        private const val NOTIFICATION_ID = "notification.id"
        private const val NOTIFICATION_TYPE = "notification.type"
        private const val NOTIFICATION_AGENT_ID = "notification.agentId"

        /**
         * These keys must match the ones doWork reads. A null field is stored as a null value,
         * which doWork then rejects.
         */
        fun createInputData(notificationAnalyticsData: NotificationAnalyticsData): Data = workDataOf(
            NOTIFICATION_ID to notificationAnalyticsData.notificationId,
            NOTIFICATION_TYPE to notificationAnalyticsData.notificationType,
            NOTIFICATION_AGENT_ID to notificationAnalyticsData.agentId
        )
    }

    override fun doWork(): Result {
        val analyticsData = try {
            // A missing key makes !! throw, and the catch turns that into Result.failure() without
            // sending or persisting anything. The constructor below takes its arguments in the
            // order agentId, id, type.
            val id = inputData.getString(NOTIFICATION_ID)!!
            val type = inputData.getString(NOTIFICATION_TYPE)!!
            val agentId = inputData.getString(NOTIFICATION_AGENT_ID)!!
            NotificationAnalyticsData(agentId, id, type)
        } catch (e: Exception) {
            Timber.e(e, "Parsing error")
            return Result.failure()
        }

        return try {
            val result = analyticsRepository.sendNotificationAnalytics(analyticsData).blockingGet()
            result?.let {
                Result.success()
            } ?: Result.failure()
        }catch (e: Exception) {
            // The event is kept through the repository before the error is logged. A failure to
            // persist is not caught here.
            analyticsRepository.persistNotificationAnalytics(analyticsData).blockingAwait()
            Timber.e(e)
            Result.failure()
        }
    }
}
