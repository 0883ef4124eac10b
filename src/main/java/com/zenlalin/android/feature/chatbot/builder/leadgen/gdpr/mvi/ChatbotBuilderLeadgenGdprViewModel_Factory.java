/*
 * Dagger Factory that builds ChatbotBuilderLeadgenGdprViewModel objects. It holds three Providers,
 * for the analytics collector, the Context and the GDPR use case. Each get() call reads all three
 * and passes them to newInstance, which calls the view model's constructor. create() wraps the
 * providers in a new factory, and newInstance builds a view model straight from values a caller
 * already holds.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderLeadgenGdprUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotBuilderLeadgenGdprViewModel_Factory implements Factory<ChatbotBuilderLeadgenGdprViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatbotBuilderLeadgenGdprUseCase> chatbotBuilderLeadgenGdprUseCaseProvider;

  public ChatbotBuilderLeadgenGdprViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<ChatbotBuilderLeadgenGdprUseCase> chatbotBuilderLeadgenGdprUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.chatbotBuilderLeadgenGdprUseCaseProvider = chatbotBuilderLeadgenGdprUseCaseProvider;
  }

  @Override
  public ChatbotBuilderLeadgenGdprViewModel get() {
    // The three values are read fresh from their providers on each call and passed in the order
    // the constructor expects: analytics collector, Context, use case. Swapping the Context and
    // analytics arguments here would not compile, because their types differ.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), chatbotBuilderLeadgenGdprUseCaseProvider.get());
  }

  public static ChatbotBuilderLeadgenGdprViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<ChatbotBuilderLeadgenGdprUseCase> chatbotBuilderLeadgenGdprUseCaseProvider) {
    return new ChatbotBuilderLeadgenGdprViewModel_Factory(analyticsCollectorProvider, contextProvider, chatbotBuilderLeadgenGdprUseCaseProvider);
  }

  // Forwards its three arguments to the constructor unchanged and performs no null checks of its
  // own.
  public static ChatbotBuilderLeadgenGdprViewModel newInstance(
      IAnalyticsCollector analyticsCollector, Context context,
      ChatbotBuilderLeadgenGdprUseCase chatbotBuilderLeadgenGdprUseCase) {
    return new ChatbotBuilderLeadgenGdprViewModel(analyticsCollector, context, chatbotBuilderLeadgenGdprUseCase);
  }
}
