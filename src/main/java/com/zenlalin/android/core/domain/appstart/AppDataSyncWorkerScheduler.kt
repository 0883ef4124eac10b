/*
 * Enqueues the data sync worker as a named one-time job that waits for a network connection.
 */
package com.zenlalin.android.core.domain.appstart

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AppDataSyncWorkerScheduler @Inject constructor(@ApplicationContext private val context: Context) {

    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun schedulerWork() {
        // REPLACE under the worker's NAME cancels any pending or running request with that name,
        // so repeated calls leave at most one sync job queued.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                AppDataSyncWorker.NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<AppDataSyncWorker>().setConstraints(constraints).build()
            )
    }
}
