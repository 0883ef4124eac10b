/*
 * Creates FaqChatbotQuestionViewModel objects for Dagger from four providers: the analytics
 * collector, the user container, a Context and the chatbot use case. The get method pulls one
 * value from each provider in that order and passes them to newInstance, which calls the
 * constructor. The create method only wraps the providers and resolves nothing.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqChatbotQuestionViewModel_Factory implements Factory<FaqChatbotQuestionViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  /**
   * The Context taken from this provider arrives in newInstance as the applicationContext
   * parameter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public FaqChatbotQuestionViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider, Provider<Context> contextProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.contextProvider = contextProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public FaqChatbotQuestionViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), contextProvider.get(), chatbotUseCaseProvider.get());
  }

  public static FaqChatbotQuestionViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider, Provider<Context> contextProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new FaqChatbotQuestionViewModel_Factory(analyticsCollectorProvider, userContainerProvider, contextProvider, chatbotUseCaseProvider);
  }

  /**
   * Arguments are passed by position and must stay in constructor order if the view model's
   * dependencies change.
   */
  public static FaqChatbotQuestionViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer, Context applicationContext, ChatbotUseCase chatbotUseCase) {
    return new FaqChatbotQuestionViewModel(analyticsCollector, userContainer, applicationContext, chatbotUseCase);
  }
}
