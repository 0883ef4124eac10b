/*
 * Builds ChatbotBuilderAddonEditViewModel instances for Dagger from two providers, an analytics
 * collector and an addon use case. create wraps the providers in a factory. get reads both
 * providers on each call and hands the results to newInstance, which runs the view model
 * constructor with them in the same order.
 */
package com.zenlalin.android.feature.chatbot.builder.addon.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotAddonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderAddonEditViewModel_Factory implements Factory<ChatbotBuilderAddonEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotAddonUseCase> chatbotAddonUseCaseProvider;

  public ChatbotBuilderAddonEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotAddonUseCase> chatbotAddonUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotAddonUseCaseProvider = chatbotAddonUseCaseProvider;
  }

  /**
   * No instance is cached here, so every call builds a new view model and asks each provider once.
   */
  @Override
  public ChatbotBuilderAddonEditViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), chatbotAddonUseCaseProvider.get());
  }

  public static ChatbotBuilderAddonEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotAddonUseCase> chatbotAddonUseCaseProvider) {
    return new ChatbotBuilderAddonEditViewModel_Factory(analyticsCollectorProvider, chatbotAddonUseCaseProvider);
  }

  /**
   * Serves callers that already hold the analytics collector and use case and need no providers.
   */
  public static ChatbotBuilderAddonEditViewModel newInstance(
      IAnalyticsCollector analyticsCollector, ChatbotAddonUseCase chatbotAddonUseCase) {
    return new ChatbotBuilderAddonEditViewModel(analyticsCollector, chatbotAddonUseCase);
  }
}
