/*
 * Builds GeneralSettingViewModel instances for Dagger from a provider of the analytics collector
 * and a provider of GeneralSettingsUseCase. Each get call pulls one value from both providers and
 * forwards them to newInstance, which calls the constructor, so the view model receives resolved
 * values and not the providers. create is the static way to wrap the two providers in a factory.
 */
package com.zenlalin.android.feature.generalsettings;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingViewModel_Factory implements Factory<GeneralSettingViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public GeneralSettingViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  @Override
  public GeneralSettingViewModel get() {
    // The providers are queried on each call, so two calls yield two view models, each given
    // whatever the providers return at that moment.
    return newInstance(analyticsCollectorProvider.get(), generalSettingsUseCaseProvider.get());
  }

  public static GeneralSettingViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    return new GeneralSettingViewModel_Factory(analyticsCollectorProvider, generalSettingsUseCaseProvider);
  }

  /**
   * Static, so a caller that already has both dependencies resolved can build the view model
   * directly.
   */
  public static GeneralSettingViewModel newInstance(IAnalyticsCollector analyticsCollector,
      GeneralSettingsUseCase generalSettingsUseCase) {
    return new GeneralSettingViewModel(analyticsCollector, generalSettingsUseCase);
  }
}
