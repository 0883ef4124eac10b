/*
 * Builds EmailTranscriptViewModel instances from three providers held in final fields. On each
 * call, get asks every provider for a value and hands the three to newInstance in constructor
 * order. The static create wraps providers in a new factory, while newInstance constructs the view
 * model from ready values without any providers.
 */
package com.zenlalin.android.feature.transcript;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.conversation.EmailTranscriptUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTranscriptViewModel_Factory implements Factory<EmailTranscriptViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public EmailTranscriptViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.emailTranscriptUseCaseProvider = emailTranscriptUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public EmailTranscriptViewModel get() {
    // Providers are read on every call rather than once at construction, so each new view model
    // receives whatever each provider yields at that moment.
    return newInstance(analyticsCollectorProvider.get(), emailTranscriptUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static EmailTranscriptViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new EmailTranscriptViewModel_Factory(analyticsCollectorProvider, emailTranscriptUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Parameter order mirrors the EmailTranscriptViewModel constructor: analytics collector,
   * transcript use case, then user use case.
   */
  public static EmailTranscriptViewModel newInstance(IAnalyticsCollector analyticsCollector,
      EmailTranscriptUseCase emailTranscriptUseCase, UserUseCase userUseCase) {
    return new EmailTranscriptViewModel(analyticsCollector, emailTranscriptUseCase, userUseCase);
  }
}
