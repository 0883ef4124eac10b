/*
 * Builds AppearanceViewModel instances for Dagger from an IAnalyticsCollector provider and a
 * FastStorage provider. The constructor and create() just store the providers. Each get() resolves
 * both and passes them to newInstance, which calls the view model constructor, so every call
 * yields a new view model.
 */
package com.zenlalin.android.feature.appearance;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  /**
   * Stored as a Provider so the lookup happens per get() call, not at factory construction.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public AppearanceViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public AppearanceViewModel get() {
    // The collector is resolved before the storage, following Java's left-to-right argument
    // evaluation.
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get());
  }

  public static AppearanceViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new AppearanceViewModel_Factory(analyticsCollectorProvider, fastStorageProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static AppearanceViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage fastStorage) {
    return new AppearanceViewModel(analyticsCollector, fastStorage);
  }
}
