/*
 * Builds ConversationDraftCleanerWorker objects from a Context and WorkerParameters plus a
 * ConversationDraftUseCase taken from a provider. get is the path the assisted factory uses, and
 * newInstance is the direct constructor call it delegates to. Although the class sits in the
 * analytics worker package, its dependency comes from the chat domain.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import cz.evlera.zenlalin.android.domain.chat.ConversationDraftUseCase;

import javax.inject.Provider;

public final class ConversationDraftCleanerWorker_Factory {
  private final Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider;

  public ConversationDraftCleanerWorker_Factory(
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    this.conversationDraftUseCaseProvider = conversationDraftUseCaseProvider;
  }

  public ConversationDraftCleanerWorker get(Context context, WorkerParameters params) {
    // Each call asks the provider anew, so a new worker receives whatever use case instance that
    // provider's scope yields.
    return newInstance(context, params, conversationDraftUseCaseProvider.get());
  }

  public static ConversationDraftCleanerWorker_Factory create(
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    return new ConversationDraftCleanerWorker_Factory(conversationDraftUseCaseProvider);
  }

  public static ConversationDraftCleanerWorker newInstance(Context context, WorkerParameters params,
      ConversationDraftUseCase conversationDraftUseCase) {
    return new ConversationDraftCleanerWorker(context, params, conversationDraftUseCase);
  }
}
