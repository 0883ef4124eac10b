/*
 * Queues a one-time background job that passes a Firebase token to NewFirebaseTokenWorker as the
 * worker's input data. WorkManager holds the job until the device has a connected network.
 */
package cz.evlera.zenlalin.android.domain.notification.scheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker

class NotificationWorkScheduler(private val context: Context) {
    fun scheduleWork(firebaseToken: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(NewFirebaseTokenWorker::class.java)
            .setConstraints(constraints)
            .setInputData(NewFirebaseTokenWorker.createInputData(firebaseToken))
            .build()
        // Each call enqueues a separate request without a unique name, so two token updates in a
        // row produce two independent runs.
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
