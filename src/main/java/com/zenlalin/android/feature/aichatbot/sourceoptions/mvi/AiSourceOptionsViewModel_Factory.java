/*
 * Builds AiSourceOptionsViewModel instances for Dagger from three providers, one each for the
 * analytics collector, the source use case and the source container. The constructor or create
 * stores the providers. Each get call asks every provider for a value at that moment and passes
 * the three results to newInstance, which calls the view model constructor in a fixed argument
 * order.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiSourceOptionsViewModel_Factory implements Factory<AiSourceOptionsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AiSourceUseCase> aiSourceUseCaseProvider;

  private final Provider<AiSourceContainer> aiSourceContainerProvider;

  public AiSourceOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiSourceUseCase> aiSourceUseCaseProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.aiSourceUseCaseProvider = aiSourceUseCaseProvider;
    this.aiSourceContainerProvider = aiSourceContainerProvider;
  }

  /**
   * Each call builds a new view model; whether its dependencies are shared with other objects
   * depends on how the providers are scoped.
   */
  @Override
  public AiSourceOptionsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), aiSourceUseCaseProvider.get(), aiSourceContainerProvider.get());
  }

  /**
   * Wraps the constructor and caches nothing, so each call yields a separate factory.
   */
  public static AiSourceOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiSourceUseCase> aiSourceUseCaseProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    return new AiSourceOptionsViewModel_Factory(analyticsCollectorProvider, aiSourceUseCaseProvider, aiSourceContainerProvider);
  }

  /**
   * Takes ready dependencies instead of providers; the argument order must match the
   * AiSourceOptionsViewModel constructor.
   */
  public static AiSourceOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AiSourceUseCase aiSourceUseCase, AiSourceContainer aiSourceContainer) {
    return new AiSourceOptionsViewModel(analyticsCollector, aiSourceUseCase, aiSourceContainer);
  }
}
