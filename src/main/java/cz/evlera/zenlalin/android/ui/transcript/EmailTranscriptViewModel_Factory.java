package cz.evlera.zenlalin.android.ui.transcript;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.conversation.EmailTranscriptUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailTranscriptViewModel_Factory implements Factory<EmailTranscriptViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider;

  private final Provider<UserContainer> userContainerProvider;

  public EmailTranscriptViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<UserContainer> userContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.emailTranscriptUseCaseProvider = emailTranscriptUseCaseProvider;
    this.userContainerProvider = userContainerProvider;
  }

  @Override
  public EmailTranscriptViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), emailTranscriptUseCaseProvider.get(), userContainerProvider.get());
  }

  public static EmailTranscriptViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<UserContainer> userContainerProvider) {
    return new EmailTranscriptViewModel_Factory(analyticsCollectorProvider, emailTranscriptUseCaseProvider, userContainerProvider);
  }

  public static EmailTranscriptViewModel newInstance(IAnalyticsCollector analyticsCollector,
      EmailTranscriptUseCase emailTranscriptUseCase, UserContainer userContainer) {
    return new EmailTranscriptViewModel(analyticsCollector, emailTranscriptUseCase, userContainer);
  }
}
