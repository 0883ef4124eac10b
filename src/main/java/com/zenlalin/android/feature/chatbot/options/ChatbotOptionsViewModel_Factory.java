/*
 * Builds ChatbotOptionsViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency, and each get() call asks both providers for a value and hands them to
 * newInstance, which runs the constructor.
 */
package com.zenlalin.android.feature.chatbot.options;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotOptionsViewModel_Factory implements Factory<ChatbotOptionsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public ChatbotOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public ChatbotOptionsViewModel get() {
    // The providers are queried on every call, so whether the collector or use case is shared
    // between view models depends on how those providers are scoped.
    return newInstance(analyticsCollectorProvider.get(), chatbotUseCaseProvider.get());
  }

  public static ChatbotOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new ChatbotOptionsViewModel_Factory(analyticsCollectorProvider, chatbotUseCaseProvider);
  }

  public static ChatbotOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotUseCase chatbotUseCase) {
    return new ChatbotOptionsViewModel(analyticsCollector, chatbotUseCase);
  }
}
