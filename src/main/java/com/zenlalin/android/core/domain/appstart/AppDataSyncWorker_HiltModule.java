/*
 * Puts the AppDataSyncWorker assisted factory into Hilt's worker map under that worker's fully
 * qualified class name. The string key must keep matching the class name for lookups to find it.
 */
package com.zenlalin.android.core.domain.appstart;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppDataSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlalin.android.core.domain.appstart.AppDataSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AppDataSyncWorker_AssistedFactory factory);
}
