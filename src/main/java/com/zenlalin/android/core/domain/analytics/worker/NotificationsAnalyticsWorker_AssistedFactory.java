/*
 * Declares the Dagger assisted factory that builds NotificationsAnalyticsWorker from a Context and
 * WorkerParameters supplied at creation time.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotificationsAnalyticsWorker_AssistedFactory extends WorkerAssistedFactory<NotificationsAnalyticsWorker> {
}
