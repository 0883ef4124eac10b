/*
 * Builds NotificationTroubleshootingViewModel for Dagger from three providers held in fields: an
 * analytics collector, an Android Context and a TroubleshootingUseCase. get resolves each provider
 * at call time and passes the results to newInstance in constructor order, so every call yields a
 * new view model. create is a static wrapper around the constructor, and newInstance lets callers
 * supply ready objects without providers.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.notification.troubleshooting.TroubleshootingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTroubleshootingViewModel_Factory implements Factory<NotificationTroubleshootingViewModel> {
  /**
   * Providers are stored rather than values, so each get call asks them again; whether that yields
   * a shared or fresh object depends on each provider's own scoping.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider;

  public NotificationTroubleshootingViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider,
      Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.troubleshootingUseCaseProvider = troubleshootingUseCaseProvider;
  }

  @Override
  public NotificationTroubleshootingViewModel get() {
    // Argument order must match the view model constructor: collector, then context, then use
    // case.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), troubleshootingUseCaseProvider.get());
  }

  public static NotificationTroubleshootingViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider,
      Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider) {
    return new NotificationTroubleshootingViewModel_Factory(analyticsCollectorProvider, contextProvider, troubleshootingUseCaseProvider);
  }

  public static NotificationTroubleshootingViewModel newInstance(AnalyticsCollector analyticsCollector,
      Context context, TroubleshootingUseCase troubleshootingUseCase) {
    return new NotificationTroubleshootingViewModel(analyticsCollector, context, troubleshootingUseCase);
  }
}
