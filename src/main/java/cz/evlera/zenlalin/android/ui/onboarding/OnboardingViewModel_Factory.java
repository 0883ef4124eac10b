/*
 * Builds OnboardingViewModel instances for Dagger from four providers: analytics collector, fast
 * storage, push notification use case and notification settings. The providers are stored by the
 * constructor or by create, and nothing is resolved until get runs. Each get call asks every
 * provider again and passes the results to newInstance, which calls the view model's constructor.
 * Whether two view models share a dependency depends on how the provider for it is scoped.
 */
package cz.evlera.zenlalin.android.ui.onboarding;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Providers are held instead of instances, so each value is resolved only when a view model is
   * built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider;

  public OnboardingViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.applicationNotificationSettingsProvider = applicationNotificationSettingsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Providers are queried left to right in constructor-argument order; if one of them throws,
    // the later ones are never asked and no view model is created.
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get(), pushNotificationUseCaseProvider.get(), applicationNotificationSettingsProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; the same four arguments go in the same
   * order as the constructor's.
   */
  public static OnboardingViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider) {
    return new OnboardingViewModel_Factory(analyticsCollectorProvider, fastStorageProvider, pushNotificationUseCaseProvider, applicationNotificationSettingsProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, so callers that
   * hold all four objects can skip the providers entirely.
   */
  public static OnboardingViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage fastStorage, PushNotificationUseCase pushNotificationUseCase,
      ApplicationNotificationSettingsProvider applicationNotificationSettingsProvider) {
    return new OnboardingViewModel(analyticsCollector, fastStorage, pushNotificationUseCase, applicationNotificationSettingsProvider);
  }
}
