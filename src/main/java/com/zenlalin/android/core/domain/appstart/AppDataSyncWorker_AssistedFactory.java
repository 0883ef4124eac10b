/*
 * Marks the WorkerAssistedFactory for AppDataSyncWorker, so Dagger supplies an implementation that
 * takes a Context and WorkerParameters.
 */
package com.zenlalin.android.core.domain.appstart;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AppDataSyncWorker_AssistedFactory extends WorkerAssistedFactory<AppDataSyncWorker> {
}
