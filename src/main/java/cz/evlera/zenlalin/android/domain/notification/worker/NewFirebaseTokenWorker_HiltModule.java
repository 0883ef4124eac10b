/*
 * Adds the worker's assisted factory to a map of worker factories keyed by class name.
 */
package cz.evlera.zenlalin.android.domain.notification.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NewFirebaseTokenWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NewFirebaseTokenWorker_AssistedFactory factory);
}
