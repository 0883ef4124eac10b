/*
 * Builds the interaction filter view model for dependency injection from one analytics collector
 * provider given at construction. Each get call reads the provider and forwards the value through
 * newInstance, while static create builds the factory itself.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderStatisticsInteractionFilterViewModel_Factory implements Factory<ChatbotBuilderStatisticsInteractionFilterViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public ChatbotBuilderStatisticsInteractionFilterViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public ChatbotBuilderStatisticsInteractionFilterViewModel get() {
    // Yields a new view model on every call. Sharing of the collector depends on the provider's
    // scope.
    return newInstance(analyticsCollectorProvider.get());
  }

  public static ChatbotBuilderStatisticsInteractionFilterViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new ChatbotBuilderStatisticsInteractionFilterViewModel_Factory(analyticsCollectorProvider);
  }

  /**
   * Direct constructor call for callers that already have a collector.
   */
  public static ChatbotBuilderStatisticsInteractionFilterViewModel newInstance(
      IAnalyticsCollector analyticsCollector) {
    return new ChatbotBuilderStatisticsInteractionFilterViewModel(analyticsCollector);
  }
}
