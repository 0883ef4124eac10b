/*
 * Builds MobileNotificationsSettingsViewModel instances from four providers: the analytics
 * collector and the application-notification, app-config and push-notification use cases. The
 * constructor only stores the providers. Each get call asks all four providers for a value and
 * forwards the results to newInstance, which calls the view model constructor. The static create
 * offers the same construction as the constructor. newInstance serves callers that already hold
 * the four dependencies and skips the providers.
 */
package com.zenlalin.android.feature.notifications.mobile;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileNotificationsSettingsViewModel_Factory implements Factory<MobileNotificationsSettingsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public MobileNotificationsSettingsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    // The assignments only keep the providers, so building the factory resolves none of the
    // dependencies.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public MobileNotificationsSettingsViewModel get() {
    // Fetches the values left to right, matching newInstance's parameter order. A provider that
    // throws stops the build before later providers run or any view model exists.
    return newInstance(analyticsCollectorProvider.get(), applicationNotificationUseCaseProvider.get(), appConfigUseCaseProvider.get(), pushNotificationUseCaseProvider.get());
  }

  public static MobileNotificationsSettingsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    // Passes the four providers through unchanged in the constructor's parameter order.
    return new MobileNotificationsSettingsViewModel_Factory(analyticsCollectorProvider, applicationNotificationUseCaseProvider, appConfigUseCaseProvider, pushNotificationUseCaseProvider);
  }

  public static MobileNotificationsSettingsViewModel newInstance(
      IAnalyticsCollector analyticsCollector,
      ApplicationNotificationUseCase applicationNotificationUseCase,
      AppConfigUseCase appConfigUseCase, PushNotificationUseCase pushNotificationUseCase) {
    // Passes the arguments straight to the view model constructor in the same order and performs
    // no checks.
    return new MobileNotificationsSettingsViewModel(analyticsCollector, applicationNotificationUseCase, appConfigUseCase, pushNotificationUseCase);
  }
}
