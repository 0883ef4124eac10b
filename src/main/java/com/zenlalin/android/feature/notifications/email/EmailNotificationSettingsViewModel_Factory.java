/*
 * Builds EmailNotificationSettingsViewModel instances from six providers: the analytics collector,
 * the app-config, push-notification and email-notification use cases,
 * IsWhatsAppChannelAvailableUseCase, and the server-environment use case. The constructor only
 * stores the providers and resolves nothing. Each get call asks all six providers for a value and
 * hands the results to newInstance, which calls the view model constructor. The static create is
 * an alternative to the constructor, and newInstance serves callers that already hold all six
 * dependencies.
 */
package com.zenlalin.android.feature.notifications.email;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase;
import com.zenlalin.android.core.domain.notification.EmailNotificationUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailNotificationSettingsViewModel_Factory implements Factory<EmailNotificationSettingsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<EmailNotificationUseCase> emailNotificationUseCaseProvider;

  /**
   * Unlike the other five dependencies, this use case comes from this same package, and its own
   * factory appears below.
   */
  private final Provider<IsWhatsAppChannelAvailableUseCase> isWhatsAppChannelAvailableUseCaseProvider;

  private final Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider;

  public EmailNotificationSettingsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<EmailNotificationUseCase> emailNotificationUseCaseProvider,
      Provider<IsWhatsAppChannelAvailableUseCase> isWhatsAppChannelAvailableUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    // The assignments only keep the providers, so no dependency is built until get is called.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.emailNotificationUseCaseProvider = emailNotificationUseCaseProvider;
    this.isWhatsAppChannelAvailableUseCaseProvider = isWhatsAppChannelAvailableUseCaseProvider;
    this.serverEnvironmentUseCaseProvider = serverEnvironmentUseCaseProvider;
  }

  @Override
  public EmailNotificationSettingsViewModel get() {
    // Values are fetched left to right in the order newInstance expects. If a provider throws, the
    // later providers are not called and no view model is built. Every get call fetches all six
    // values again.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), pushNotificationUseCaseProvider.get(), emailNotificationUseCaseProvider.get(), isWhatsAppChannelAvailableUseCaseProvider.get(), serverEnvironmentUseCaseProvider.get());
  }

  public static EmailNotificationSettingsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<EmailNotificationUseCase> emailNotificationUseCaseProvider,
      Provider<IsWhatsAppChannelAvailableUseCase> isWhatsAppChannelAvailableUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    // Passes the providers through unchanged in the same parameter order as the constructor.
    return new EmailNotificationSettingsViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, pushNotificationUseCaseProvider, emailNotificationUseCaseProvider, isWhatsAppChannelAvailableUseCaseProvider, serverEnvironmentUseCaseProvider);
  }

  /**
   * Passes the six arguments straight to the view model constructor in the same order and performs
   * no checks of its own.
   */
  public static EmailNotificationSettingsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase, PushNotificationUseCase pushNotificationUseCase,
      EmailNotificationUseCase emailNotificationUseCase,
      IsWhatsAppChannelAvailableUseCase isWhatsAppChannelAvailableUseCase,
      ServerEnvironmentUseCase serverEnvironmentUseCase) {
    return new EmailNotificationSettingsViewModel(analyticsCollector, appConfigUseCase, pushNotificationUseCase, emailNotificationUseCase, isWhatsAppChannelAvailableUseCase, serverEnvironmentUseCase);
  }
}
