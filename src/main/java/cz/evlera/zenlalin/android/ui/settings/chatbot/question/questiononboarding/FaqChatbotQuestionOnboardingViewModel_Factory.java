/*
 * Builds FaqChatbotQuestionOnboardingViewModel objects for Dagger from two providers, one for the
 * analytics collector and one for the user container. The create method only stores the providers.
 * Each get call reads both of them and forwards the values to newInstance, which calls the view
 * model constructor directly.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqChatbotQuestionOnboardingViewModel_Factory implements Factory<FaqChatbotQuestionOnboardingViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  public FaqChatbotQuestionOnboardingViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
  }

  @Override
  public FaqChatbotQuestionOnboardingViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get());
  }

  public static FaqChatbotQuestionOnboardingViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider) {
    return new FaqChatbotQuestionOnboardingViewModel_Factory(analyticsCollectorProvider, userContainerProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor,
   * collector first and container second.
   */
  public static FaqChatbotQuestionOnboardingViewModel newInstance(
      IAnalyticsCollector analyticsCollector, UserContainer userContainer) {
    return new FaqChatbotQuestionOnboardingViewModel(analyticsCollector, userContainer);
  }
}
