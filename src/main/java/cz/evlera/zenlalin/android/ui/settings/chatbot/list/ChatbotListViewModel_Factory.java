/*
 * Creates ChatbotListViewModel objects for Dagger from four providers: an analytics collector, the
 * app config use case, fast storage and the chatbot use case. The constructor only stores the
 * providers. get resolves all four and passes them to newInstance, which calls the view model
 * constructor with them in the same order.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatbotListViewModel_Factory implements Factory<ChatbotListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public ChatbotListViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public ChatbotListViewModel get() {
    // Each call queries all four providers afresh, left to right, so whether view models share
    // dependencies rests on how the providers are scoped.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), fastStorageProvider.get(), chatbotUseCaseProvider.get());
  }

  public static ChatbotListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    // This only wraps the providers and resolves nothing until get is called, so a provider that
    // fails shows up then and not here.
    return new ChatbotListViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, fastStorageProvider, chatbotUseCaseProvider);
  }

  public static ChatbotListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase, FastStorage fastStorage, ChatbotUseCase chatbotUseCase) {
    return new ChatbotListViewModel(analyticsCollector, appConfigUseCase, fastStorage, chatbotUseCase);
  }
}
