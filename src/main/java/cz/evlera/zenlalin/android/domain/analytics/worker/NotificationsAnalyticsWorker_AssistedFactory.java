/*
 * Declares the contract Hilt uses to build NotificationsAnalyticsWorker from a Context and
 * WorkerParameters at run time.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotificationsAnalyticsWorker_AssistedFactory extends WorkerAssistedFactory<NotificationsAnalyticsWorker> {
}
