/*
 * Supplies ChatbotHandoverInteractionAddEditViewModel instances to Dagger from providers of the
 * analytics collector, a Context and the handover use case. The constructor and create only keep
 * the providers. get resolves them and routes the values through newInstance, which passes them to
 * the view model constructor in that order.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotHandoverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotHandoverInteractionAddEditViewModel_Factory implements Factory<ChatbotHandoverInteractionAddEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider;

  public ChatbotHandoverInteractionAddEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider,
      Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.chatbotHandoverUseCaseProvider = chatbotHandoverUseCaseProvider;
  }

  @Override
  public ChatbotHandoverInteractionAddEditViewModel get() {
    // Each call reads all three providers again and returns a new view model. They are resolved in
    // argument order, so a provider that fails stops creation before the later ones are read.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), chatbotHandoverUseCaseProvider.get());
  }

  public static ChatbotHandoverInteractionAddEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<ChatbotHandoverUseCase> chatbotHandoverUseCaseProvider) {
    return new ChatbotHandoverInteractionAddEditViewModel_Factory(analyticsCollectorProvider, contextProvider, chatbotHandoverUseCaseProvider);
  }

  /**
   * Static route to the constructor for callers that already hold the three dependencies.
   */
  public static ChatbotHandoverInteractionAddEditViewModel newInstance(
      IAnalyticsCollector analyticsCollector, Context context,
      ChatbotHandoverUseCase chatbotHandoverUseCase) {
    return new ChatbotHandoverInteractionAddEditViewModel(analyticsCollector, context, chatbotHandoverUseCase);
  }
}
