/*
 * Binds NotificationAnalyticsPeriodicWorker's assisted factory into the map of
 * WorkerAssistedFactory entries keyed by worker class name, so a lookup by that string can build
 * this worker.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationAnalyticsPeriodicWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlalin.android.core.domain.analytics.worker.NotificationAnalyticsPeriodicWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NotificationAnalyticsPeriodicWorker_AssistedFactory factory);
}
