/*
 * Builds AppSharedPreferencesViewModel instances for Dagger from two providers, one for an
 * analytics collector and one for a FastStorage. Each get call takes one value from each provider
 * and hands both to newInstance, which runs the constructor. create is the static entry point that
 * wraps the two providers in a new factory. Whether successive calls share dependencies depends on
 * how the providers themselves are scoped.
 */
package com.zenlalin.android.feature.devtools.preferences.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferencesViewModel_Factory implements Factory<AppSharedPreferencesViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public AppSharedPreferencesViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public AppSharedPreferencesViewModel get() {
    // Each call asks both providers again, so two calls build two separate view models.
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get());
  }

  public static AppSharedPreferencesViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new AppSharedPreferencesViewModel_Factory(analyticsCollectorProvider, fastStorageProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * providers.
   */
  public static AppSharedPreferencesViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage fastStorage) {
    return new AppSharedPreferencesViewModel(analyticsCollector, fastStorage);
  }
}
