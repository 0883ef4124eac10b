/*
 * Builds ResolveConversationWorker instances from the runtime Context and WorkerParameters plus an
 * OpenConversationsUseCase taken from a provider. The constructor and create() only store that
 * provider, and get() resolves it for each worker.
 */
package com.zenlalin.android.core.domain.notification.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;

import javax.inject.Provider;

public final class ResolveConversationWorker_Factory {
  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  public ResolveConversationWorker_Factory(
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
  }

  public ResolveConversationWorker get(Context appContext, WorkerParameters params) {
    // The provider is asked again on every call, so its scoping decides whether workers share one
    // use case.
    return newInstance(appContext, params, openConversationsUseCaseProvider.get());
  }

  public static ResolveConversationWorker_Factory create(
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    return new ResolveConversationWorker_Factory(openConversationsUseCaseProvider);
  }

  public static ResolveConversationWorker newInstance(Context appContext, WorkerParameters params,
      OpenConversationsUseCase openConversationsUseCase) {
    return new ResolveConversationWorker(appContext, params, openConversationsUseCase);
  }
}
