/*
 * Adds ResolveConversationWorker's assisted factory to a Dagger multibound map under a key equal
 * to the worker's fully qualified class name, so the entry can be found by that name.
 */
package com.zenlalin.android.core.domain.notification.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ResolveConversationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlalin.android.core.domain.notification.worker.ResolveConversationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ResolveConversationWorker_AssistedFactory factory);
}
