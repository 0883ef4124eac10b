/*
 * Assembles ConversationDraftCleanerWorker from run-time arguments plus an injected
 * ConversationDraftUseCase. It implements no Factory interface because get needs a Context and
 * WorkerParameters that exist only when a worker is made. The assisted factory implementation
 * calls get, which resolves the use case provider and hands all three values to newInstance.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.domain.chat.usecase.ConversationDraftUseCase;

import javax.inject.Provider;

public final class ConversationDraftCleanerWorker_Factory {
  private final Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider;

  public ConversationDraftCleanerWorker_Factory(
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    this.conversationDraftUseCaseProvider = conversationDraftUseCaseProvider;
  }

  public ConversationDraftCleanerWorker get(Context context, WorkerParameters params) {
    // The use case provider is resolved once for each worker built.
    return newInstance(context, params, conversationDraftUseCaseProvider.get());
  }

  public static ConversationDraftCleanerWorker_Factory create(
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    return new ConversationDraftCleanerWorker_Factory(conversationDraftUseCaseProvider);
  }

  /**
   * The argument order, Context, params and then the use case, must match the worker constructor.
   */
  public static ConversationDraftCleanerWorker newInstance(Context context,
      WorkerParameters params, ConversationDraftUseCase conversationDraftUseCase) {
    return new ConversationDraftCleanerWorker(context, params, conversationDraftUseCase);
  }
}
