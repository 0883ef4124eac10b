/*
 * Builds TimeZoneSearchViewModel instances for Dagger from two providers, one for the analytics
 * collector and one for the general settings use case. On every call, get takes a value from each
 * provider and passes both to newInstance, which is the only place the view model constructor
 * runs. The static create method is an alternative to the constructor for wiring the factory into
 * a component.
 */
package com.zenlalin.android.feature.generalsettings.timezone;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneSearchViewModel_Factory implements Factory<TimeZoneSearchViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public TimeZoneSearchViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  @Override
  public TimeZoneSearchViewModel get() {
    // Providers are read here on every call rather than once in the constructor, so whether the
    // same dependency instances are reused depends on the providers.
    return newInstance(analyticsCollectorProvider.get(), generalSettingsUseCaseProvider.get());
  }

  public static TimeZoneSearchViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    return new TimeZoneSearchViewModel_Factory(analyticsCollectorProvider, generalSettingsUseCaseProvider);
  }

  public static TimeZoneSearchViewModel newInstance(IAnalyticsCollector analyticsCollector,
      GeneralSettingsUseCase generalSettingsUseCase) {
    return new TimeZoneSearchViewModel(analyticsCollector, generalSettingsUseCase);
  }
}
