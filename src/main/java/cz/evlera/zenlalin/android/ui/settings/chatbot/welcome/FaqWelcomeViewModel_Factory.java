/*
 * Builds FaqWelcomeViewModel instances for Dagger from three providers: an analytics collector, a
 * user container and a chatbot use case. The constructor only stores the providers, so nothing is
 * resolved until get() is called. get() then pulls one value from each provider and passes them to
 * newInstance.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqWelcomeViewModel_Factory implements Factory<FaqWelcomeViewModel> {
  private final Provider<IAnalyticsCollector> analyticsConnectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public FaqWelcomeViewModel_Factory(Provider<IAnalyticsCollector> analyticsConnectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsConnectorProvider = analyticsConnectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public FaqWelcomeViewModel get() {
    // Each call asks every provider again and returns a new view model. Whether the three
    // dependencies are shared between view models therefore depends on how each provider is
    // scoped.
    return newInstance(analyticsConnectorProvider.get(), userContainerProvider.get(), chatbotUseCaseProvider.get());
  }

  public static FaqWelcomeViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsConnectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new FaqWelcomeViewModel_Factory(analyticsConnectorProvider, userContainerProvider, chatbotUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The argument order must match the
   * view model constructor.
   */
  public static FaqWelcomeViewModel newInstance(IAnalyticsCollector analyticsConnector,
      UserContainer userContainer, ChatbotUseCase chatbotUseCase) {
    return new FaqWelcomeViewModel(analyticsConnector, userContainer, chatbotUseCase);
  }
}
