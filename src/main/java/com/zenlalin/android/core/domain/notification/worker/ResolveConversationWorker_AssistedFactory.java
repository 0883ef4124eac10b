/*
 * Assisted factory type through which Hilt's WorkManager support builds ResolveConversationWorker
 * from a Context and WorkerParameters.
 */
package com.zenlalin.android.core.domain.notification.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ResolveConversationWorker_AssistedFactory extends WorkerAssistedFactory<ResolveConversationWorker> {
}
