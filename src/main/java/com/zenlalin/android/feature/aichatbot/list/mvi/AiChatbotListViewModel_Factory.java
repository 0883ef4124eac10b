/*
 * Creates AiChatbotListViewModel instances for Dagger from six providers: the analytics collector,
 * home header use case, usage use case, AI source listener, AI source container and chatbot list
 * use case. The constructor or create stores the providers. Each get resolves all six and hands
 * them to newInstance, which calls the view model constructor in exactly that order. No instance
 * is kept between calls.
 */
package com.zenlalin.android.feature.aichatbot.list.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.aichatbot.AiChatbotListUseCase;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceListener;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiChatbotListViewModel_Factory implements Factory<AiChatbotListViewModel> {
  /**
   * Six providers are held unresolved. Resolution happens inside get, not when the factory is
   * constructed.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  private final Provider<AiSourceListener> aiSourceListenerProvider;

  private final Provider<AiSourceContainer> aiSourceContainerProvider;

  private final Provider<AiChatbotListUseCase> aiChatbotListUseCaseProvider;

  /**
   * The parameter order must match both get and newInstance. Swapping two providers of unrelated
   * types would not compile, but the order still defines which dependency goes to which
   * constructor slot.
   */
  public AiChatbotListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<AiSourceListener> aiSourceListenerProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider,
      Provider<AiChatbotListUseCase> aiChatbotListUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
    this.aiSourceListenerProvider = aiSourceListenerProvider;
    this.aiSourceContainerProvider = aiSourceContainerProvider;
    this.aiChatbotListUseCaseProvider = aiChatbotListUseCaseProvider;
  }

  @Override
  public AiChatbotListViewModel get() {
    // Resolves each of the six providers once per call, left to right, then builds a fresh view
    // model. If any provider throws, the remaining providers are not resolved and no view model is
    // created.
    return newInstance(analyticsCollectorProvider.get(), homeHeaderUseCaseProvider.get(), usageGetUseCaseProvider.get(), aiSourceListenerProvider.get(), aiSourceContainerProvider.get(), aiChatbotListUseCaseProvider.get());
  }

  public static AiChatbotListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<AiSourceListener> aiSourceListenerProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider,
      Provider<AiChatbotListUseCase> aiChatbotListUseCaseProvider) {
    // Same as the public constructor, with no checks or caching added.
    return new AiChatbotListViewModel_Factory(analyticsCollectorProvider, homeHeaderUseCaseProvider, usageGetUseCaseProvider, aiSourceListenerProvider, aiSourceContainerProvider, aiChatbotListUseCaseProvider);
  }

  public static AiChatbotListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      HomeHeaderUseCase homeHeaderUseCase, UsageGetUseCase usageGetUseCase,
      AiSourceListener aiSourceListener, AiSourceContainer aiSourceContainer,
      AiChatbotListUseCase aiChatbotListUseCase) {
    // Direct construction from resolved instances, for callers that bypass the providers.
    return new AiChatbotListViewModel(analyticsCollector, homeHeaderUseCase, usageGetUseCase, aiSourceListener, aiSourceContainer, aiChatbotListUseCase);
  }
}
