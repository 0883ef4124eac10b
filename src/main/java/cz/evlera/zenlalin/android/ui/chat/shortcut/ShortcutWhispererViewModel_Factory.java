/*
 * Builds a ShortcutWhispererViewModel from a provider of the concrete AnalyticsCollector, and asks
 * that provider again on every get().
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutWhispererViewModel_Factory implements Factory<ShortcutWhispererViewModel> {
  /**
   * Typed to the concrete AnalyticsCollector class, unlike the IAnalyticsCollector interface that
   * the other view models here receive.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  public ShortcutWhispererViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public ShortcutWhispererViewModel get() {
    return newInstance(analyticsCollectorProvider.get());
  }

  public static ShortcutWhispererViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider) {
    return new ShortcutWhispererViewModel_Factory(analyticsCollectorProvider);
  }

  /**
   * Builds the view model directly from a collector that is already resolved, without any
   * provider.
   */
  public static ShortcutWhispererViewModel newInstance(AnalyticsCollector analyticsCollector) {
    return new ShortcutWhispererViewModel(analyticsCollector);
  }
}
