/*
 * Builds ChatbotMainViewModel for Dagger from two stored providers, an IAnalyticsCollector and a
 * ChatbotUseCase. get resolves both at call time and passes them to newInstance, so each call
 * yields a new view model; create simply wraps the constructor.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotMainViewModel_Factory implements Factory<ChatbotMainViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public ChatbotMainViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public ChatbotMainViewModel get() {
    // Providers are resolved in argument order, collector before use case.
    return newInstance(analyticsCollectorProvider.get(), chatbotUseCaseProvider.get());
  }

  public static ChatbotMainViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new ChatbotMainViewModel_Factory(analyticsCollectorProvider, chatbotUseCaseProvider);
  }

  /**
   * Static entry point that skips providers; argument order mirrors the ChatbotMainViewModel
   * constructor, with the collector first.
   */
  public static ChatbotMainViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotUseCase chatbotUseCase) {
    return new ChatbotMainViewModel(analyticsCollector, chatbotUseCase);
  }
}
