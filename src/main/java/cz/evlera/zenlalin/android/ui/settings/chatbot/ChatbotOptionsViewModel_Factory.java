/*
 * Builds ChatbotOptionsViewModel objects for Dagger. Three providers, for analytics, app
 * configuration and the chatbot use case, are stored by the constructor or create. Each get call
 * resolves them in that order and forwards the values to newInstance, which invokes the view model
 * constructor with matching argument order. The factory holds no resolved values, so each get call
 * builds a new view model from whatever the providers currently return.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatbotOptionsViewModel_Factory implements Factory<ChatbotOptionsViewModel> {
  // Called again on every get, so its scoping decides whether view models share the collector.
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public ChatbotOptionsViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public ChatbotOptionsViewModel get() {
    // If any provider throws, construction is abandoned before ChatbotOptionsViewModel is created.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), chatbotUseCaseProvider.get());
  }

  public static ChatbotOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new ChatbotOptionsViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, chatbotUseCaseProvider);
  }

  // Direct construction path that needs no providers; the parameter order mirrors the view model
  // constructor.
  public static ChatbotOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase, ChatbotUseCase chatbotUseCase) {
    return new ChatbotOptionsViewModel(analyticsCollector, appConfigUseCase, chatbotUseCase);
  }
}
