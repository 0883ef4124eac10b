/*
 * Registers the NotificationAnalyticsPeriodicWorker assisted factory in Hilt's worker factory map
 * under the worker's fully qualified class name.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationAnalyticsPeriodicWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NotificationAnalyticsPeriodicWorker_AssistedFactory factory);
}
