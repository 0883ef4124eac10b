/*
 * Declares the Dagger assisted factory that builds FeatureUsagePeriodicWorker from a Context and
 * WorkerParameters supplied when the worker is created.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FeatureUsagePeriodicWorker_AssistedFactory extends WorkerAssistedFactory<FeatureUsagePeriodicWorker> {
}
