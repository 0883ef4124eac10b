/*
 * Builds TimeZoneSearchViewModel instances for Dagger from two Providers stored at construction.
 * Each get() call pulls the analytics collector and then the settings use case and passes them to
 * newInstance, which calls the constructor. create() wraps the providers in a new factory, and
 * newInstance lets a caller that already holds both dependencies skip the providers.
 */
package cz.evlera.zenlalin.android.ui.settings.general.timezone;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.GeneralSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneSearchViewModel_Factory implements Factory<TimeZoneSearchViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public TimeZoneSearchViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  @Override
  public TimeZoneSearchViewModel get() {
    // Nothing is cached, so every get() call returns a new view model; the providers' bindings
    // decide whether the dependencies are shared.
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
