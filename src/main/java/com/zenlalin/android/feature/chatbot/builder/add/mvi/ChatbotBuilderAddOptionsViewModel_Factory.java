/*
 * Builds ChatbotBuilderAddOptionsViewModel instances for Dagger from two providers, one for the
 * analytics collector and one for the add-options use case. create wraps the providers in a new
 * factory. get pulls a value from each provider on every call and passes both to newInstance,
 * which calls the view model constructor directly.
 */
package com.zenlalin.android.feature.chatbot.builder.add.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderAddOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderAddOptionsViewModel_Factory implements Factory<ChatbotBuilderAddOptionsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotBuilderAddOptionsUseCase> chatbotBuilderAddOptionsUseCaseProvider;

  public ChatbotBuilderAddOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotBuilderAddOptionsUseCase> chatbotBuilderAddOptionsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotBuilderAddOptionsUseCaseProvider = chatbotBuilderAddOptionsUseCaseProvider;
  }

  /**
   * Each call asks both providers again, analytics collector first, so whether the same objects
   * come back is decided by the providers, not here.
   */
  @Override
  public ChatbotBuilderAddOptionsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), chatbotBuilderAddOptionsUseCaseProvider.get());
  }

  public static ChatbotBuilderAddOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotBuilderAddOptionsUseCase> chatbotBuilderAddOptionsUseCaseProvider) {
    return new ChatbotBuilderAddOptionsViewModel_Factory(analyticsCollectorProvider, chatbotBuilderAddOptionsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static ChatbotBuilderAddOptionsViewModel newInstance(
      IAnalyticsCollector analyticsCollector,
      ChatbotBuilderAddOptionsUseCase chatbotBuilderAddOptionsUseCase) {
    return new ChatbotBuilderAddOptionsViewModel(analyticsCollector, chatbotBuilderAddOptionsUseCase);
  }
}
