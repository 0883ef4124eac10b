/*
 * Marks the WorkerAssistedFactory type through which ReportActivityDeliveredWorker instances are
 * requested as a Dagger assisted factory.
 */
package com.zenlalin.android.core.domain.report;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReportActivityDeliveredWorker_AssistedFactory extends WorkerAssistedFactory<ReportActivityDeliveredWorker> {
}
