/*
 * Adds the assisted factory to Hilt's worker map, keyed by the worker's fully qualified class
 * name. The key must match that class name exactly, or the worker cannot be created through this
 * factory.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationsAnalyticsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlalin.android.core.domain.analytics.worker.NotificationsAnalyticsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NotificationsAnalyticsWorker_AssistedFactory factory);
}
