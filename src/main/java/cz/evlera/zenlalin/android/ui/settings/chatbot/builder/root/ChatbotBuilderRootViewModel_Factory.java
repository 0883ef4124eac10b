/*
 * Creates ChatbotBuilderRootViewModel objects for Dagger from two providers, one for an analytics
 * collector and one for the chatbot use case. The factory only stores the providers. get asks each
 * provider for a value and hands both to newInstance, which calls the view model constructor.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatbotBuilderRootViewModel_Factory implements Factory<ChatbotBuilderRootViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public ChatbotBuilderRootViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public ChatbotBuilderRootViewModel get() {
    // Both providers are queried on every call, analytics first, so whether two view models share
    // a collector or use case depends on how those providers are scoped.
    return newInstance(analyticsCollectorProvider.get(), chatbotUseCaseProvider.get());
  }

  public static ChatbotBuilderRootViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new ChatbotBuilderRootViewModel_Factory(analyticsCollectorProvider, chatbotUseCaseProvider);
  }

  public static ChatbotBuilderRootViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotUseCase chatbotUseCase) {
    return new ChatbotBuilderRootViewModel(analyticsCollector, chatbotUseCase);
  }
}
