/*
 * Adds the worker's assisted factory to a Dagger multibound map under a string key equal to the
 * worker's fully qualified class name, so that key must be updated whenever the class is renamed
 * or moved.
 */
package com.zenlalin.android.core.domain.report;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReportActivityDeliveredWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlalin.android.core.domain.report.ReportActivityDeliveredWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ReportActivityDeliveredWorker_AssistedFactory factory);
}
