/*
 * Schedules a periodic job that runs ConversationDraftCleanerWorker about once a day, whenever the
 * battery is not low; it sets no network requirement.
 */
package cz.evlera.zenlalin.android.domain.analytics.scheduler

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import cz.evlera.zenlalin.android.domain.analytics.worker.ConversationDraftCleanerWorker

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ConversationDraftCleanerWorkScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val constraints = Constraints.Builder()
        .setRequiresBatteryNotLow(true)
        .build()

    /**
     * The repeat interval is one day, and the flex window is set to two days.
     */
    private val intervalDay = 1L
    private val flexIntervalDay = 2L

    fun schedulePeriodicWorker() {
        val request = PeriodicWorkRequestBuilder<ConversationDraftCleanerWorker>(
            intervalDay, TimeUnit.DAYS,
            flexIntervalDay, TimeUnit.DAYS
        )
            .setConstraints(constraints)
            .build()

        // KEEP leaves an already-scheduled job untouched, so calling this on every app start does
        // not reset its daily timer; the analytics schedules use REPLACE and are reset each time.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "ConversationDraftCleanerWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }
}
