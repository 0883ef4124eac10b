/*
 * Builds AiReplyAssistantOptionsViewModel instances for Dagger. The factory stores one provider
 * per constructor dependency. On each get call it asks each provider for a value and hands both
 * values to newInstance, which calls the constructor.
 */
package com.zenlalin.android.feature.chat.aireplyassistant.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.aireplyassistant.AiReplyAssistantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiReplyAssistantOptionsViewModel_Factory implements Factory<AiReplyAssistantOptionsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider;

  public AiReplyAssistantOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.aiReplyAssistantUseCaseProvider = aiReplyAssistantUseCaseProvider;
  }

  @Override
  public AiReplyAssistantOptionsViewModel get() {
    // Providers are queried here rather than in the constructor, so every get builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(analyticsCollectorProvider.get(), aiReplyAssistantUseCaseProvider.get());
  }

  public static AiReplyAssistantOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider) {
    return new AiReplyAssistantOptionsViewModel_Factory(analyticsCollectorProvider, aiReplyAssistantUseCaseProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without a
  // factory; argument order follows the view model constructor.
  public static AiReplyAssistantOptionsViewModel newInstance(
      IAnalyticsCollector analyticsCollector, AiReplyAssistantUseCase aiReplyAssistantUseCase) {
    return new AiReplyAssistantOptionsViewModel(analyticsCollector, aiReplyAssistantUseCase);
  }
}
