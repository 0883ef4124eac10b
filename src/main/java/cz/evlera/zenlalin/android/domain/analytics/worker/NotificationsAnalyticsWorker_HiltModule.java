/*
 * Adds the NotificationsAnalyticsWorker assisted factory to Hilt's worker factory map, keyed by
 * the worker's fully qualified class name.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationsAnalyticsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NotificationsAnalyticsWorker_AssistedFactory factory);
}
