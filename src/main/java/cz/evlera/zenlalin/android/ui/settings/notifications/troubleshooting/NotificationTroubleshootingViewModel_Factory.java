/*
 * Builds NotificationTroubleshootingViewModel instances for Dagger from three stored Providers:
 * the concrete AnalyticsCollector, an Android Context and TroubleshootingUseCase. Each get() call
 * asks every provider for its current value and passes the values to newInstance, which calls the
 * view model constructor. create wraps providers in a new factory, while newInstance serves
 * callers that already hold the dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.notification.troubleshooting.TroubleshootingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationTroubleshootingViewModel_Factory implements Factory<NotificationTroubleshootingViewModel> {
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  // The Context is resolved only when get() runs, so the factory itself keeps no Context, only its
  // provider.
  private final Provider<Context> contextProvider;

  private final Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider;

  public NotificationTroubleshootingViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.troubleshootingUseCaseProvider = troubleshootingUseCaseProvider;
  }

  @Override
  public NotificationTroubleshootingViewModel get() {
    // Argument order is analytics, context, then use case, matching the constructor. Each call
    // yields a new view model.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), troubleshootingUseCaseProvider.get());
  }

  public static NotificationTroubleshootingViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider) {
    // Does the same as the public constructor, with no checking or caching of the providers.
    return new NotificationTroubleshootingViewModel_Factory(analyticsCollectorProvider, contextProvider, troubleshootingUseCaseProvider);
  }

  public static NotificationTroubleshootingViewModel newInstance(
      AnalyticsCollector analyticsCollector, Context context,
      TroubleshootingUseCase troubleshootingUseCase) {
    // Nothing is null-checked here; the arguments go straight to the view model constructor.
    return new NotificationTroubleshootingViewModel(analyticsCollector, context, troubleshootingUseCase);
  }
}
