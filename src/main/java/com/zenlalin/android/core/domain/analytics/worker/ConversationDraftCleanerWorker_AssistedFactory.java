/*
 * Declares the Dagger assisted factory that creates ConversationDraftCleanerWorker from a Context
 * and WorkerParameters supplied at run time.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ConversationDraftCleanerWorker_AssistedFactory extends WorkerAssistedFactory<ConversationDraftCleanerWorker> {
}
