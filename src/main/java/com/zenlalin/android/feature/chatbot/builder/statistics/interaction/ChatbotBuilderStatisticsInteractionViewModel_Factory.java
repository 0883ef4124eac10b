/*
 * Creates the statistics interaction view model for dependency injection from two providers given
 * at construction: the analytics collector and the statistics use case. Each get call pulls a
 * value from both providers and passes them through newInstance. Static create builds the factory,
 * and newInstance builds the view model directly from ready instances.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotStatisticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderStatisticsInteractionViewModel_Factory implements Factory<ChatbotBuilderStatisticsInteractionViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotStatisticsUseCase> statisticsUseCaseProvider;

  public ChatbotBuilderStatisticsInteractionViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotStatisticsUseCase> statisticsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
  }

  @Override
  public ChatbotBuilderStatisticsInteractionViewModel get() {
    // The analytics collector is read before the use case. Every call returns a new view model,
    // while how the dependencies are shared depends on each provider's scope.
    return newInstance(analyticsCollectorProvider.get(), statisticsUseCaseProvider.get());
  }

  public static ChatbotBuilderStatisticsInteractionViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotStatisticsUseCase> statisticsUseCaseProvider) {
    return new ChatbotBuilderStatisticsInteractionViewModel_Factory(analyticsCollectorProvider, statisticsUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold both instances.
   */
  public static ChatbotBuilderStatisticsInteractionViewModel newInstance(
      IAnalyticsCollector analyticsCollector, ChatbotStatisticsUseCase statisticsUseCase) {
    return new ChatbotBuilderStatisticsInteractionViewModel(analyticsCollector, statisticsUseCase);
  }
}
