/*
 * Schedules the conversation draft cleaner as unique daily periodic work that runs only when the
 * battery is not low and needs no network. With KEEP, later calls leave an existing schedule in
 * place.
 */
package com.zenlalin.android.core.domain.analytics.scheduler

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.zenlalin.android.core.domain.analytics.worker.ConversationDraftCleanerWorker

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ConversationDraftCleanerWorkScheduler @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val constraints = Constraints.Builder()
        .setRequiresBatteryNotLow(true)
        .build()

    /*
        The conversation draft cleanup is supposed to run lazily.
     */
    private val intervalDay = 1L
    /**
     * With the flex equal to the one-day interval, a run may start at any point within each day.
     */
    private val flexIntervalDay = 1L

    fun schedulePeriodicWorker() {

        val request = PeriodicWorkRequestBuilder<ConversationDraftCleanerWorker>(
            intervalDay,
            TimeUnit.DAYS,
            flexIntervalDay,
            TimeUnit.DAYS
        ).setConstraints(constraints).build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                ConversationDraftCleanerWorker::class.java.simpleName,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }
}
