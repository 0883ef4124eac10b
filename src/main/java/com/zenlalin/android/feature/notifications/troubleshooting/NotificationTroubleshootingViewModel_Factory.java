/*
 * Builds NotificationTroubleshootingViewModel instances from three providers. The constructor or
 * create stores the providers, and each get call pulls one value from each and hands them to
 * newInstance, which calls the ViewModel constructor. newInstance can also be called directly when
 * the three values are already at hand, skipping the providers.
 */
package com.zenlalin.android.feature.notifications.troubleshooting;

import android.content.Context;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;
import com.zenlalin.android.core.domain.notification.troubleshooting.TroubleshootingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTroubleshootingViewModel_Factory implements Factory<NotificationTroubleshootingViewModel> {
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider;

  public NotificationTroubleshootingViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.troubleshootingUseCaseProvider = troubleshootingUseCaseProvider;
  }

  /**
   * Resolves the providers in argument order (analytics, context, use case) on every call and
   * returns a new ViewModel each time; if any provider throws, no ViewModel is built.
   */
  @Override
  public NotificationTroubleshootingViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), troubleshootingUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the providers and resolves nothing until
   * get is called.
   */
  public static NotificationTroubleshootingViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider,
      Provider<TroubleshootingUseCase> troubleshootingUseCaseProvider) {
    return new NotificationTroubleshootingViewModel_Factory(analyticsCollectorProvider, contextProvider, troubleshootingUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider lookup; get routes through here, so both paths build
   * the ViewModel the same way.
   */
  public static NotificationTroubleshootingViewModel newInstance(
      AnalyticsCollector analyticsCollector, Context context,
      TroubleshootingUseCase troubleshootingUseCase) {
    return new NotificationTroubleshootingViewModel(analyticsCollector, context, troubleshootingUseCase);
  }
}
