/*
 * Builds the statistics view model for dependency injection. The three providers passed to the
 * constructor are each asked for a value on every get call, and the results go through newInstance
 * to the view model constructor. The static create and newInstance methods let generated
 * components build either the factory or the view model directly.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotStatisticsUseCase;
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderStatisticsViewModel_Factory implements Factory<ChatbotBuilderStatisticsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotStatisticsUseCase> chatbotStatisticsUseCaseProvider;

  private final Provider<FeatureFlagsContainer> featureFlagsContainerProvider;

  public ChatbotBuilderStatisticsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotStatisticsUseCase> chatbotStatisticsUseCaseProvider,
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotStatisticsUseCaseProvider = chatbotStatisticsUseCaseProvider;
    this.featureFlagsContainerProvider = featureFlagsContainerProvider;
  }

  @Override
  public ChatbotBuilderStatisticsViewModel get() {
    // Reads the providers in constructor-parameter order: analytics, statistics use case, then
    // feature flags. Each call yields a new view model, and whether its dependencies are shared
    // across calls depends on each provider's scope.
    return newInstance(analyticsCollectorProvider.get(), chatbotStatisticsUseCaseProvider.get(), featureFlagsContainerProvider.get());
  }

  public static ChatbotBuilderStatisticsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotStatisticsUseCase> chatbotStatisticsUseCaseProvider,
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider) {
    return new ChatbotBuilderStatisticsViewModel_Factory(analyticsCollectorProvider, chatbotStatisticsUseCaseProvider, featureFlagsContainerProvider);
  }

  /**
   * Plain constructor call, kept separate so callers that already hold the three instances can
   * skip the providers.
   */
  public static ChatbotBuilderStatisticsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotStatisticsUseCase chatbotStatisticsUseCase,
      FeatureFlagsContainer featureFlagsContainer) {
    return new ChatbotBuilderStatisticsViewModel(analyticsCollector, chatbotStatisticsUseCase, featureFlagsContainer);
  }
}
