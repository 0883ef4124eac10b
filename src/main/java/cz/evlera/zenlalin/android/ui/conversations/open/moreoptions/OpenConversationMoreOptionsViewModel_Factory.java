/*
 * Builds OpenConversationMoreOptionsViewModel instances for dependency injection. The constructor
 * stores four providers, and get() resolves each of them and hands the values to newInstance,
 * which calls the view model constructor. create() builds the factory from the same providers, and
 * newInstance serves callers that already hold the dependencies.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.moreoptions;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.conversation.EmailTranscriptUseCase;
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationMoreOptionsViewModel_Factory implements Factory<OpenConversationMoreOptionsViewModel> {
  /**
   * Holding providers defers resolution until get(), so building the factory calls no provider.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider;

  public OpenConversationMoreOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.userContainerProvider = userContainerProvider;
    this.emailTranscriptUseCaseProvider = emailTranscriptUseCaseProvider;
  }

  @Override
  public OpenConversationMoreOptionsViewModel get() {
    // Resolves the providers in this order: analytics collector, open-conversations use case, user
    // container, email transcript use case. It returns a new view model on every call.
    return newInstance(analyticsCollectorProvider.get(), openConversationsUseCaseProvider.get(), userContainerProvider.get(), emailTranscriptUseCaseProvider.get());
  }

  public static OpenConversationMoreOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider) {
    return new OpenConversationMoreOptionsViewModel_Factory(analyticsCollectorProvider, openConversationsUseCaseProvider, userContainerProvider, emailTranscriptUseCaseProvider);
  }

  /**
   * Argument order mirrors the view model constructor. A change to that constructor must be
   * reflected here, in get(), in create() and in this factory's constructor.
   */
  public static OpenConversationMoreOptionsViewModel newInstance(
      IAnalyticsCollector analyticsCollector, OpenConversationsUseCase openConversationsUseCase,
      UserContainer userContainer, EmailTranscriptUseCase emailTranscriptUseCase) {
    return new OpenConversationMoreOptionsViewModel(analyticsCollector, openConversationsUseCase, userContainer, emailTranscriptUseCase);
  }
}
