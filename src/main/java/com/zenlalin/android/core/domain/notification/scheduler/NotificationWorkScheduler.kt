/*
 * Builds and enqueues one-time WorkManager requests for the two notification workers. Each request
 * is held until the device has a network connection. The Firebase token request is enqueued and
 * then left alone. The resolve-conversation request is delayed 3 seconds, and its id is returned
 * so the caller can observe or cancel that work.
 */
package com.zenlalin.android.core.domain.notification.scheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenlalin.android.core.domain.notification.worker.NewFirebaseTokenWorker
import com.zenlalin.android.core.domain.notification.worker.ResolveConversationWorker
import java.util.UUID
import java.util.concurrent.TimeUnit

class NotificationWorkScheduler(private val context: Context) {

    fun schedulerFirebaseTokenWorker(firebaseToken: String) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The input data comes from the worker's own createInputData, so the keys written here are
        // the same keys that doWork reads back.
        val firebaseTokenWorkRequest = OneTimeWorkRequest.Builder(NewFirebaseTokenWorker::class.java)
            .setConstraints(constraints)
            .setInputData(NewFirebaseTokenWorker.createInputData(firebaseToken))
            .build()

        WorkManager.getInstance(context)
            .enqueue(firebaseTokenWorkRequest)
    }

    fun scheduleWorkAndGetId(conversationId: String, notificationId: Int): UUID {
        val resolveConversationConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The request runs no sooner than 3 seconds after it is enqueued, and only once the
        // network constraint is met. For example, if the device is offline for 10 seconds, the
        // work starts after that.
        val resolveConversationWorkRequest = OneTimeWorkRequest.Builder(ResolveConversationWorker::class.java)
            .setInitialDelay(3, TimeUnit.SECONDS)
            .setConstraints(resolveConversationConstraints)
            .setInputData(ResolveConversationWorker.createInputData(conversationId, notificationId))
            .build()

        WorkManager.getInstance(context)
            .enqueue(resolveConversationWorkRequest)

        // The id is fixed when build() is called, so the id returned here is the one WorkManager
        // tracks for this enqueued request.
        return resolveConversationWorkRequest.id
    }
}
