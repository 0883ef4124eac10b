/*
 * Schedules analytics work with WorkManager. Each push notification gets its own one-time request
 * that carries the notification's identifiers and the current server environment. Two periodic
 * workers share one set of constraints, one interval and flex window, and one existing-work
 * policy, all fixed by flavor when the scheduler is built. Periodic work is enqueued as unique
 * work, so calling the scheduling method again adds no duplicates.
 */
package com.zenlalin.android.core.domain.analytics.scheduler

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.domain.analytics.worker.FeatureUsagePeriodicWorker
import com.zenlalin.android.core.domain.analytics.worker.NotificationAnalyticsPeriodicWorker
import com.zenlalin.android.core.domain.analytics.worker.NotificationsAnalyticsWorker
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AnalyticsWorkScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val restFastStorage: RestFastStorage
) {

    /**
     * Only the periodic requests use these; the one-time notification request builds its own
     * constraints without the battery condition.
     */
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    /*
        The staging flavor uses a longer interval than production.
     */
    private val intervalMinutes = if (isStagingFlavor()) 480L else 30L
    /**
     * Flex is the window at the end of each interval in which a run may start; in production a
     * 30-minute interval with a 15-minute flex lets a run start in the last 15 minutes of every
     * half hour.
     */
    private val flexIntervalMinutes = if (isStagingFlavor()) 600L else 15L

    /**
     * KEEP leaves an already enqueued periodic job as it is on later calls, while UPDATE applies
     * the new request to it, so production picks up changed intervals on the next scheduling call.
     */
    private val policy = if (isStagingFlavor()) ExistingPeriodicWorkPolicy.KEEP else ExistingPeriodicWorkPolicy.UPDATE

    /**
     * reified lets T reach the request builder and name the unique work after T's simple class
     * name.
     */
    private inline fun <reified T : ListenableWorker> schedulePeriodicWorker() {
        val request = PeriodicWorkRequestBuilder<T>(
            intervalMinutes,
            TimeUnit.MINUTES,
            flexIntervalMinutes,
            TimeUnit.MINUTES
        ).setConstraints(constraints).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(T::class.java.simpleName, policy, request)
    }

    fun scheduleNotificationAnalyticsWorker(pushNotification: PushNotification?) {
        if (pushNotification == null) return
        val notificationAnalyticsData = NotificationAnalyticsData(
            pushNotification.payload.agentId,
            pushNotification.payload.notificationId,
            pushNotification.payload.type,
            restFastStorage.serverEnvironment
        )
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val notificationsAnalyticsWorkerRequest =
            OneTimeWorkRequestBuilder<NotificationsAnalyticsWorker>()
                .setConstraints(constraints)
                .setInputData(NotificationsAnalyticsWorker.createInputData(notificationAnalyticsData))
                .build()
        // A plain enqueue, not unique: each call adds a new request, so a notification scheduled
        // twice is reported twice.
        WorkManager.getInstance(context).enqueue(notificationsAnalyticsWorkerRequest)
    }

    fun scheduleAnalyticsPeriodicWorkers() {
        val featureUsageRequest = PeriodicWorkRequestBuilder<FeatureUsagePeriodicWorker>(
            intervalMinutes,
            TimeUnit.MINUTES,
            flexIntervalMinutes,
            TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        // The unique name comes from the class name, so renaming a worker leaves the work queued
        // under the old name still scheduled.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            FeatureUsagePeriodicWorker::class.java.simpleName,
            policy,
            featureUsageRequest
        )

        val notificationAnalyticsRequest = PeriodicWorkRequestBuilder<NotificationAnalyticsPeriodicWorker>(
            intervalMinutes,
            TimeUnit.MINUTES,
            flexIntervalMinutes,
            TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            NotificationAnalyticsPeriodicWorker::class.java.simpleName,
            policy,
            notificationAnalyticsRequest
        )
    }
}
