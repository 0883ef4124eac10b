/*
 * Builds ChatButtonViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency, and each get() call asks both providers for a value and hands them to
 * newInstance, which runs the constructor.
 */
package com.zenlalin.android.feature.chatbutton;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbutton.ChatButtonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatButtonViewModel_Factory implements Factory<ChatButtonViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatButtonUseCase> chatButtonUseCaseProvider;

  public ChatButtonViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatButtonUseCase> chatButtonUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatButtonUseCaseProvider = chatButtonUseCaseProvider;
  }

  @Override
  public ChatButtonViewModel get() {
    // The providers are queried on every call, so whether the collector or use case is shared
    // between view models depends on how those providers are scoped.
    return newInstance(analyticsCollectorProvider.get(), chatButtonUseCaseProvider.get());
  }

  public static ChatButtonViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatButtonUseCase> chatButtonUseCaseProvider) {
    return new ChatButtonViewModel_Factory(analyticsCollectorProvider, chatButtonUseCaseProvider);
  }

  public static ChatButtonViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatButtonUseCase chatButtonUseCase) {
    return new ChatButtonViewModel(analyticsCollector, chatButtonUseCase);
  }
}
