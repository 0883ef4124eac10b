/*
 * Creates ChatbotBuilderChatbotSelectViewModel instances for Dagger from four providers:
 * IAnalyticsCollector, ChatbotUseCase, UsageGetUseCase and UpsellUseCase. The constructor only
 * stores the providers. Each get call asks every provider for a value and hands all four to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory, and newInstance lets code that already holds the four objects skip the providers.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderChatbotSelectViewModel_Factory implements Factory<ChatbotBuilderChatbotSelectViewModel> {
  /**
   * All four dependencies are held as providers so they are fetched each time get runs, not once
   * when the factory is made.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  private final Provider<UpsellUseCase> upsellUseCaseProvider;

  public ChatbotBuilderChatbotSelectViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
    this.upsellUseCaseProvider = upsellUseCaseProvider;
  }

  @Override
  public ChatbotBuilderChatbotSelectViewModel get() {
    // Providers are read left to right in constructor order: analytics, chatbot, usage, upsell. If
    // any provider throws, the view model is not built.
    return newInstance(analyticsCollectorProvider.get(), chatbotUseCaseProvider.get(), usageGetUseCaseProvider.get(), upsellUseCaseProvider.get());
  }

  public static ChatbotBuilderChatbotSelectViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider) {
    return new ChatbotBuilderChatbotSelectViewModel_Factory(analyticsCollectorProvider, chatbotUseCaseProvider, usageGetUseCaseProvider, upsellUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor. All four parameters have different
   * types, so swapping two of them fails to compile instead of wiring the wrong object.
   */
  public static ChatbotBuilderChatbotSelectViewModel newInstance(
      IAnalyticsCollector analyticsCollector, ChatbotUseCase chatbotUseCase,
      UsageGetUseCase usageGetUseCase, UpsellUseCase upsellUseCase) {
    return new ChatbotBuilderChatbotSelectViewModel(analyticsCollector, chatbotUseCase, usageGetUseCase, upsellUseCase);
  }
}
