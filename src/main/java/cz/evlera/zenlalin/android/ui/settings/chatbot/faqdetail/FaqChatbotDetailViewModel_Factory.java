/*
 * Builds FaqChatbotDetailViewModel objects for Dagger from two providers, one for the analytics
 * collector and one for the chatbot use case. The static create method only wraps the providers.
 * Each get call reads both of them and hands the values to newInstance, which calls the view model
 * constructor directly.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqChatbotDetailViewModel_Factory implements Factory<FaqChatbotDetailViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public FaqChatbotDetailViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public FaqChatbotDetailViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), chatbotUseCaseProvider.get());
  }

  public static FaqChatbotDetailViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new FaqChatbotDetailViewModel_Factory(analyticsCollectorProvider, chatbotUseCaseProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor if that
   * constructor changes.
   */
  public static FaqChatbotDetailViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotUseCase chatbotUseCase) {
    return new FaqChatbotDetailViewModel(analyticsCollector, chatbotUseCase);
  }
}
