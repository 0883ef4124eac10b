/*
 * Builds IntervalRangePickerViewModel instances for Dagger from a single analytics collector
 * provider. On every call, get requests a collector from the provider and passes it to
 * newInstance, the only place the view model constructor is invoked. Each request therefore yields
 * a new view model. The static create method wraps a provider in a new factory.
 */
package com.zenlalin.android.feature.intervalpicker.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntervalRangePickerViewModel_Factory implements Factory<IntervalRangePickerViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public IntervalRangePickerViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public IntervalRangePickerViewModel get() {
    return newInstance(analyticsCollectorProvider.get());
  }

  public static IntervalRangePickerViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new IntervalRangePickerViewModel_Factory(analyticsCollectorProvider);
  }

  public static IntervalRangePickerViewModel newInstance(IAnalyticsCollector analyticsCollector) {
    return new IntervalRangePickerViewModel(analyticsCollector);
  }
}
