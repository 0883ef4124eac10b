/*
 * Builds InAppUpDateViewModel instances for Dagger from a single analytics collector provider. On
 * every call, get asks the provider for a value and hands it to newInstance, the one place the
 * constructor runs. The static create method wraps a provider in a new factory.
 */
package com.zenlalin.android.feature.inappupdate;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpDateViewModel_Factory implements Factory<InAppUpDateViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public InAppUpDateViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public InAppUpDateViewModel get() {
    return newInstance(analyticsCollectorProvider.get());
  }

  public static InAppUpDateViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new InAppUpDateViewModel_Factory(analyticsCollectorProvider);
  }

  public static InAppUpDateViewModel newInstance(IAnalyticsCollector analyticsCollector) {
    return new InAppUpDateViewModel(analyticsCollector);
  }
}
