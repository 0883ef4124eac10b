/*
 * Builds WelcomeViewModel instances for Dagger. create wraps an analytics collector provider in a
 * new factory. Each get call pulls a collector from that provider and hands it to newInstance,
 * which calls the view model constructor.
 */
package com.zenlalin.android.feature.login.welcome.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public WelcomeViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(analyticsCollectorProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new WelcomeViewModel_Factory(analyticsCollectorProvider);
  }

  /**
   * Static, so a caller that already holds a collector can build the view model without going
   * through a provider.
   */
  public static WelcomeViewModel newInstance(IAnalyticsCollector analyticsCollector) {
    return new WelcomeViewModel(analyticsCollector);
  }
}
