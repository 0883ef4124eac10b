/*
 * Creates ChatbotTemplateViewModel instances for Dagger from two providers, one for
 * IAnalyticsCollector and one for ChatbotTemplateUseCase. The constructor only stores them. Each
 * get call asks both providers for a value and passes them to newInstance, which calls the view
 * model constructor, so every call yields a new view model.
 */
package com.zenlalin.android.feature.chatbot.template;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotTemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotTemplateViewModel_Factory implements Factory<ChatbotTemplateViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  /**
   * Held as a provider, like the collector, so the use case is fetched each time get runs.
   */
  private final Provider<ChatbotTemplateUseCase> chatbotTemplateUseCaseProvider;

  public ChatbotTemplateViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotTemplateUseCase> chatbotTemplateUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotTemplateUseCaseProvider = chatbotTemplateUseCaseProvider;
  }

  @Override
  public ChatbotTemplateViewModel get() {
    // The collector is fetched before the use case. If either provider throws, no view model is
    // created.
    return newInstance(analyticsCollectorProvider.get(), chatbotTemplateUseCaseProvider.get());
  }

  public static ChatbotTemplateViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotTemplateUseCase> chatbotTemplateUseCaseProvider) {
    return new ChatbotTemplateViewModel_Factory(analyticsCollectorProvider, chatbotTemplateUseCaseProvider);
  }

  /**
   * Static, so code that already has both objects can build the view model without providers. The
   * parameter order matches the view model constructor.
   */
  public static ChatbotTemplateViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotTemplateUseCase chatbotTemplateUseCase) {
    return new ChatbotTemplateViewModel(analyticsCollector, chatbotTemplateUseCase);
  }
}
