/*
 * Supplies ChatbotHandoverAddEditViewModel instances to Dagger from two providers, one for the
 * analytics collector and one for the handover use case. create wraps the providers, get pulls one
 * value from each, and newInstance passes them to the constructor in that same order.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotHandoverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotHandoverAddEditViewModel_Factory implements Factory<ChatbotHandoverAddEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider;

  public ChatbotHandoverAddEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotHandoverUseCaseProvider = chatbotHandoverUseCaseProvider;
  }

  @Override
  public ChatbotHandoverAddEditViewModel get() {
    // Both providers are queried on every call rather than once in the constructor, so each get
    // returns a new view model. Whether its dependencies are shared depends on how the providers
    // themselves are scoped.
    return newInstance(analyticsCollectorProvider.get(), chatbotHandoverUseCaseProvider.get());
  }

  public static ChatbotHandoverAddEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider) {
    return new ChatbotHandoverAddEditViewModel_Factory(analyticsCollectorProvider, chatbotHandoverUseCaseProvider);
  }

  public static ChatbotHandoverAddEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotHandoverUseCase chatbotHandoverUseCase) {
    return new ChatbotHandoverAddEditViewModel(analyticsCollector, chatbotHandoverUseCase);
  }
}
