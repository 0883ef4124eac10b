/*
 * Supplies ChatbotHandoverForwardViewModel instances to Dagger from three providers: the analytics
 * collector, a Context and the handover use case. create only stores the providers, and nothing is
 * resolved until get reads each one and hands the results to newInstance in constructor order.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotHandoverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotHandoverForwardViewModel_Factory implements Factory<ChatbotHandoverForwardViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider;

  public ChatbotHandoverForwardViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider,
      Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.chatbotHandoverUseCaseProvider = chatbotHandoverUseCaseProvider;
  }

  @Override
  public ChatbotHandoverForwardViewModel get() {
    // A new view model is built on each call, with providers read in the order analytics
    // collector, context, use case. If any provider throws, no view model is created.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), chatbotHandoverUseCaseProvider.get());
  }

  public static ChatbotHandoverForwardViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider) {
    return new ChatbotHandoverForwardViewModel_Factory(analyticsCollectorProvider, contextProvider, chatbotHandoverUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static ChatbotHandoverForwardViewModel newInstance(IAnalyticsCollector analyticsCollector,
      Context context, ChatbotHandoverUseCase chatbotHandoverUseCase) {
    return new ChatbotHandoverForwardViewModel(analyticsCollector, context, chatbotHandoverUseCase);
  }
}
