/*
 * Implements the ConversationDraftCleanerWorker assisted factory by passing the runtime Context
 * and WorkerParameters to ConversationDraftCleanerWorker_Factory, which supplies the injected
 * ConversationDraftUseCase. The static create wraps one instance in a Provider that hands back
 * that same object on each lookup.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationDraftCleanerWorker_AssistedFactory_Impl implements ConversationDraftCleanerWorker_AssistedFactory {
  private final ConversationDraftCleanerWorker_Factory delegateFactory;

  ConversationDraftCleanerWorker_AssistedFactory_Impl(
      ConversationDraftCleanerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationDraftCleanerWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ConversationDraftCleanerWorker_AssistedFactory> create(
      ConversationDraftCleanerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationDraftCleanerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
