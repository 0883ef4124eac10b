/*
 * Queues a ReportActivityDeliveredWorker for the report named in a push notification, so its
 * delivered status is set in the background.
 */
package com.zenlalin.android.core.domain.report

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zenlalin.android.core.data.notification.push.report.ReportPushNotification
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReportActivityWorkScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Work waits until the device has a connected network and the battery is not low.
     */
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    fun scheduleWork(pushNotification: ReportPushNotification) {
        val reportId = pushNotification.reportId
        val request = OneTimeWorkRequestBuilder<ReportActivityDeliveredWorker>()
            .setConstraints(constraints)
            .setInputData(ReportActivityDeliveredWorker.createInputData(reportId))
            .build()
        // Plain enqueue, not unique work, so two calls for the same report queue two separate
        // jobs.
        WorkManager.getInstance(context).enqueue(request)
    }
}
