/*
 * Implements the ResolveConversationWorker assisted factory by passing each create call on to a
 * ResolveConversationWorker_Factory. The caller supplies the Context and WorkerParameters, and the
 * delegate adds the injected use case.
 */
package com.zenlalin.android.core.domain.notification.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ResolveConversationWorker_AssistedFactory_Impl implements ResolveConversationWorker_AssistedFactory {
  private final ResolveConversationWorker_Factory delegateFactory;

  ResolveConversationWorker_AssistedFactory_Impl(ResolveConversationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResolveConversationWorker create(Context context, WorkerParameters parameters) {
    // Builds a new worker on every call and keeps no reference to it.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ResolveConversationWorker_AssistedFactory> create(
      ResolveConversationWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so the returned provider hands back that
    // same object each time.
    return InstanceFactory.create(new ResolveConversationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ResolveConversationWorker_AssistedFactory> createFactoryProvider(
      ResolveConversationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ResolveConversationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
