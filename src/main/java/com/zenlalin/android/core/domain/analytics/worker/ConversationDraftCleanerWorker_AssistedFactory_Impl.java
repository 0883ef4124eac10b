/*
 * Implements the assisted factory interface by forwarding each create call to
 * ConversationDraftCleanerWorker_Factory, which adds an injected ConversationDraftUseCase to the
 * Context and WorkerParameters given by the caller. Each static method wraps a new implementation
 * in an InstanceFactory, so the returned provider keeps handing back that same object.
 */
package com.zenlalin.android.core.domain.analytics.worker;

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
  public ConversationDraftCleanerWorker create(Context context, WorkerParameters params) {
    // The Context and params come from the caller at run time; only the use case is injected by
    // the delegate.
    return delegateFactory.get(context, params);
  }

  public static Provider<ConversationDraftCleanerWorker_AssistedFactory> create(
      ConversationDraftCleanerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationDraftCleanerWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider instead of javax.inject.Provider for
   * callers that need that type.
   */
  public static dagger.internal.Provider<ConversationDraftCleanerWorker_AssistedFactory> createFactoryProvider(
      ConversationDraftCleanerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationDraftCleanerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
