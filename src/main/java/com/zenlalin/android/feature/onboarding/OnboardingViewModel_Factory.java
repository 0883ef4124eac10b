/*
 * Builds OnboardingViewModel from four providers: analytics, fast storage, push notifications and
 * application notifications. The providers are stored once, and each get call resolves all four
 * and passes them to newInstance, which calls the ViewModel constructor. create offers the same
 * setup as a static method.
 */
package com.zenlalin.android.feature.onboarding;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in constructor order on every call, so each call yields a
   * fresh OnboardingViewModel. An exception from any provider stops construction before the later
   * providers are asked.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get(), pushNotificationUseCaseProvider.get(), applicationNotificationUseCaseProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get is called.
   */
  public static OnboardingViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider) {
    return new OnboardingViewModel_Factory(analyticsCollectorProvider, fastStorageProvider, pushNotificationUseCaseProvider, applicationNotificationUseCaseProvider);
  }

  /**
   * Direct construction path shared with get; callers that already hold the four values can skip
   * the providers entirely.
   */
  public static OnboardingViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage fastStorage, PushNotificationUseCase pushNotificationUseCase,
      ApplicationNotificationUseCase applicationNotificationUseCase) {
    return new OnboardingViewModel(analyticsCollector, fastStorage, pushNotificationUseCase, applicationNotificationUseCase);
  }
}
