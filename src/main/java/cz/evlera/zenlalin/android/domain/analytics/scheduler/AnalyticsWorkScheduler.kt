/*
 * Schedules WorkManager jobs for analytics: a one-off upload for each received push notification,
 * and two periodic analytics workers. The periodic jobs share one set of constraints (network
 * connected, battery not low) and an interval chosen by build flavor. Each periodic job is
 * enqueued under a fixed unique name with REPLACE, so calling the method again replaces the
 * existing schedule instead of adding a second copy. The push job has its own constraints, which
 * only require a network connection.
 */
package cz.evlera.zenlalin.android.domain.analytics.scheduler

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.data.notification.push.PushNotification
import cz.evlera.zenlalin.android.domain.analytics.worker.AnalyticsPeriodicWorker
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AnalyticsWorkScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * These constraints apply only to the periodic workers; scheduleWork builds its own.
     */
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    /**
     * Staging repeats every 8 hours (480 minutes) with a 10-hour flex window; other flavors repeat
     * every 30 minutes with a 15-minute flex window.
     */
    private val intervalMinutes = if (isStagingFlavor()) 8 * 60L else 30L
    private val flexIntervalMinutes = if (isStagingFlavor()) 10 * 60L else 15L

    /**
     * Uses the worker class's simple name as the unique work name, so each worker type holds at
     * most one periodic schedule.
     */
    private inline fun <reified T : ListenableWorker> schedulePeriodicWorker() {
        val request = PeriodicWorkRequestBuilder<T>(
            intervalMinutes, TimeUnit.MINUTES,
            flexIntervalMinutes, TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            T::class.java.simpleName,
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    fun scheduleWork(pushNotification: PushNotification?) {
        // A null notification schedules nothing.
        pushNotification ?: return
        val notificationId = pushNotification.payload.notificationId
        val type = pushNotification.payload.type
        val agentId = pushNotification.payload.agentId
        // Copies the agent, notification ID and type into the worker's input data.
        val data = NotificationAnalyticsData(
            agentId,
            notificationId,
            type
        )

        // This local value shadows the shared field and drops the battery requirement, so
        // notification uploads wait only for a network connection.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<NotificationsAnalyticsWorker>()
            .setConstraints(constraints)
            .setInputData(NotificationsAnalyticsWorker.createInputData(data))
            .build()

        // A plain enqueue, not a unique one, so each push adds its own job; two pushes give two
        // uploads.
        WorkManager.getInstance(context).enqueue(request)
    }

    fun scheduleAnalyticsPeriodicWorkers() {
        PeriodicWorkRequestBuilder<AnalyticsPeriodicWorker>(
            intervalMinutes,
            TimeUnit.MINUTES,
            flexIntervalMinutes,
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build().let {
                // REPLACE cancels any existing job with this name and enqueues the new request, so
                // its timing starts again from now.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "AnalyticsPeriodicWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    it
                )
            }

        PeriodicWorkRequestBuilder<NotificationAnalyticsPeriodicWorker>(
            intervalMinutes,
            TimeUnit.MINUTES,
            flexIntervalMinutes,
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build().let {
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "NotificationAnalyticsPeriodicWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    it
                )
            }
    }
}
