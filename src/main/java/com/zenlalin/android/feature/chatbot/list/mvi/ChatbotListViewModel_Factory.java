/*
 * Builds ChatbotListViewModel from five Providers: analytics collector, FastStorage, chatbot use
 * case, upsell use case and usage getter. Callers get the factory from create(). Each get()
 * resolves all five Providers once and passes them on to the constructor through newInstance().
 * Callers that already hold the five dependencies can call newInstance() and bypass the Providers
 * entirely.
 */
package com.zenlalin.android.feature.chatbot.list.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotListViewModel_Factory implements Factory<ChatbotListViewModel> {
  /**
   * Each field keeps its Provider unresolved, so lookups happen when a view model is created
   * rather than when the factory is constructed.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  private final Provider<UpsellUseCase> upsellUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public ChatbotListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
    this.upsellUseCaseProvider = upsellUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public ChatbotListViewModel get() {
    // The argument order must match newInstance and the constructor: analytics, storage, chatbot,
    // upsell, usage. Each Provider is called exactly once per get(), and each call yields a new
    // view model.
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get(), chatbotUseCaseProvider.get(), upsellUseCaseProvider.get(), usageGetUseCaseProvider.get());
  }

  public static ChatbotListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new ChatbotListViewModel_Factory(analyticsCollectorProvider, fastStorageProvider, chatbotUseCaseProvider, upsellUseCaseProvider, usageGetUseCaseProvider);
  }

  /**
   * A static method, so get() and callers with ready dependencies share one constructor call site.
   */
  public static ChatbotListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage fastStorage, ChatbotUseCase chatbotUseCase, UpsellUseCase upsellUseCase,
      UsageGetUseCase usageGetUseCase) {
    return new ChatbotListViewModel(analyticsCollector, fastStorage, chatbotUseCase, upsellUseCase, usageGetUseCase);
  }
}
