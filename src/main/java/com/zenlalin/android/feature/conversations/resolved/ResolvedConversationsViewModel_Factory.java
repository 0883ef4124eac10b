/*
 * Builds ResolvedConversationsViewModel instances for Dagger from six providers: analytics, an
 * event listener, and the resolved-conversations, app-config, user and conversation-history use
 * cases. Construction only stores the providers. Each get call resolves all six, in the view model
 * constructor's parameter order, and hands them to newInstance, which calls the constructor.
 * Callers that already hold the dependencies can use newInstance directly and bypass the
 * providers.
 */
package com.zenlalin.android.feature.conversations.resolved;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.conversation.resolved.ConversationHistoryUseCase;
import com.zenlalin.android.core.domain.conversation.resolved.ResolvedConversationEventListener;
import com.zenlalin.android.core.domain.conversation.resolved.ResolvedConversationsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolvedConversationsViewModel_Factory implements Factory<ResolvedConversationsViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is requested until get runs.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ResolvedConversationEventListener> resolvedConversationEventListenerProvider;

  private final Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider;

  /**
   * Stores the six providers as given and in field order; this only assigns fields, so no
   * dependency is resolved here.
   */
  public ResolvedConversationsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ResolvedConversationEventListener> resolvedConversationEventListenerProvider,
      Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.resolvedConversationEventListenerProvider = resolvedConversationEventListenerProvider;
    this.resolvedConversationsUseCaseProvider = resolvedConversationsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.conversationHistoryUseCaseProvider = conversationHistoryUseCaseProvider;
  }

  @Override
  public ResolvedConversationsViewModel get() {
    // Providers are called left to right, each exactly once per get. Because newInstance passes
    // its arguments by position, this list must stay in the same order as the constructor's
    // parameters. The compiler flags a reordering here only because all six parameter types
    // differ.
    return newInstance(analyticsCollectorProvider.get(), resolvedConversationEventListenerProvider.get(), resolvedConversationsUseCaseProvider.get(), appConfigUseCaseProvider.get(), userUseCaseProvider.get(), conversationHistoryUseCaseProvider.get());
  }

  public static ResolvedConversationsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ResolvedConversationEventListener> resolvedConversationEventListenerProvider,
      Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider) {
    // Returns a new factory on every call; two calls give two factories that share the same
    // providers.
    return new ResolvedConversationsViewModel_Factory(analyticsCollectorProvider, resolvedConversationEventListenerProvider, resolvedConversationsUseCaseProvider, appConfigUseCaseProvider, userUseCaseProvider, conversationHistoryUseCaseProvider);
  }

  public static ResolvedConversationsViewModel newInstance(
      IAnalyticsCollector analyticsCollector,
      ResolvedConversationEventListener resolvedConversationEventListener,
      ResolvedConversationsUseCase resolvedConversationsUseCase,
      AppConfigUseCase appConfigUseCase, UserUseCase userUseCase,
      ConversationHistoryUseCase conversationHistoryUseCase) {
    // Uses new, so every call yields a distinct ResolvedConversationsViewModel.
    return new ResolvedConversationsViewModel(analyticsCollector, resolvedConversationEventListener, resolvedConversationsUseCase, appConfigUseCase, userUseCase, conversationHistoryUseCase);
  }
}
