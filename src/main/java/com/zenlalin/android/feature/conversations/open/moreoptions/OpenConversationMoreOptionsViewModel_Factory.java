/*
 * Builds OpenConversationMoreOptionsViewModel instances for Dagger from four providers held as
 * fields. The constructor and create only store the providers and call none of them. Each get call
 * asks every provider for a value, in the view model constructor's parameter order, and passes the
 * four values to newInstance, which calls that constructor. Code that already holds the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.conversation.EmailTranscriptUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationMoreOptionsViewModel_Factory implements Factory<OpenConversationMoreOptionsViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is requested until get runs, and each one is
   * asked once per get.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider;

  public OpenConversationMoreOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.emailTranscriptUseCaseProvider = emailTranscriptUseCaseProvider;
  }

  @Override
  public OpenConversationMoreOptionsViewModel get() {
    // The arguments must follow the view model constructor's parameter order, because newInstance
    // forwards them by position; every call yields a new view model.
    return newInstance(analyticsCollectorProvider.get(), openConversationsUseCaseProvider.get(), userUseCaseProvider.get(), emailTranscriptUseCaseProvider.get());
  }

  public static OpenConversationMoreOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider) {
    // Returns a fresh factory on each call; no factory instance is cached here.
    return new OpenConversationMoreOptionsViewModel_Factory(analyticsCollectorProvider, openConversationsUseCaseProvider, userUseCaseProvider, emailTranscriptUseCaseProvider);
  }

  public static OpenConversationMoreOptionsViewModel newInstance(
      IAnalyticsCollector analyticsCollector, OpenConversationsUseCase openConversationsUseCase,
      UserUseCase userUseCase, EmailTranscriptUseCase emailTranscriptUseCase) {
    return new OpenConversationMoreOptionsViewModel(analyticsCollector, openConversationsUseCase, userUseCase, emailTranscriptUseCase);
  }
}
