/*
 * Creates ShortcutWhispererViewModel from a single AnalyticsCollector Provider, which is resolved
 * again on every get(). create() wraps a Provider. newInstance() takes a collector that is already
 * resolved.
 */
package com.zenlalin.android.feature.chat.shortcut;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutWhispererViewModel_Factory implements Factory<ShortcutWhispererViewModel> {
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  public ShortcutWhispererViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public ShortcutWhispererViewModel get() {
    // Each call returns a new view model. Whether the collector instance is shared depends on how
    // its Provider is bound.
    return newInstance(analyticsCollectorProvider.get());
  }

  public static ShortcutWhispererViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider) {
    return new ShortcutWhispererViewModel_Factory(analyticsCollectorProvider);
  }

  public static ShortcutWhispererViewModel newInstance(AnalyticsCollector analyticsCollector) {
    return new ShortcutWhispererViewModel(analyticsCollector);
  }
}
