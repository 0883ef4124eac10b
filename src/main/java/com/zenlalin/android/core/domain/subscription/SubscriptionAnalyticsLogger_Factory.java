/*
 * Creates SubscriptionAnalyticsLogger objects for Dagger, giving each one the IAnalyticsCollector
 * that the stored provider returns when get() is called.
 */
package com.zenlalin.android.core.domain.subscription;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionAnalyticsLogger_Factory implements Factory<SubscriptionAnalyticsLogger> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public SubscriptionAnalyticsLogger_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public SubscriptionAnalyticsLogger get() {
    // The collector comes from the provider on every call; the factory itself stores nothing but
    // the provider.
    return newInstance(analyticsCollectorProvider.get());
  }

  public static SubscriptionAnalyticsLogger_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new SubscriptionAnalyticsLogger_Factory(analyticsCollectorProvider);
  }

  /**
   * Skips the providers and passes the given collector straight to the logger's constructor.
   */
  public static SubscriptionAnalyticsLogger newInstance(IAnalyticsCollector analyticsCollector) {
    return new SubscriptionAnalyticsLogger(analyticsCollector);
  }
}
