/*
 * Builds FilterResolvedConversationsViewModel instances for Dagger from three providers:
 * analytics, app config and the filter use case. The constructor and create only store the
 * providers. Each get call resolves all three in the view model constructor's parameter order and
 * passes them to newInstance, which calls that constructor. newInstance can also be called
 * directly with ready dependencies.
 */
package com.zenlalin.android.feature.conversations.resolved.filter;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.conversation.FilterResolvedConversationsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterResolvedConversationsViewModel_Factory implements Factory<FilterResolvedConversationsViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is requested until get runs; each is called
   * once per get.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<FilterResolvedConversationsUseCase> filterResolvedConversationsUseCaseProvider;

  public FilterResolvedConversationsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FilterResolvedConversationsUseCase> filterResolvedConversationsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.filterResolvedConversationsUseCaseProvider = filterResolvedConversationsUseCaseProvider;
  }

  @Override
  public FilterResolvedConversationsViewModel get() {
    // Arguments are passed by position, so their order must match the view model constructor; each
    // call produces a new view model.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), filterResolvedConversationsUseCaseProvider.get());
  }

  public static FilterResolvedConversationsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FilterResolvedConversationsUseCase> filterResolvedConversationsUseCaseProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new FilterResolvedConversationsViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, filterResolvedConversationsUseCaseProvider);
  }

  public static FilterResolvedConversationsViewModel newInstance(
      IAnalyticsCollector analyticsCollector, AppConfigUseCase appConfigUseCase,
      FilterResolvedConversationsUseCase filterResolvedConversationsUseCase) {
    return new FilterResolvedConversationsViewModel(analyticsCollector, appConfigUseCase, filterResolvedConversationsUseCase);
  }
}
