/*
 * Builds LanguageSearchViewModel instances for Dagger from a provider of the analytics collector
 * and a provider of GeneralSettingsUseCase, the same pair that GeneralSettingViewModel_Factory
 * takes. get pulls one value from each provider per call and forwards both to newInstance, which
 * invokes the constructor. create wraps the two providers in a new factory.
 */
package com.zenlalin.android.feature.generalsettings.language;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSearchViewModel_Factory implements Factory<LanguageSearchViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public LanguageSearchViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  @Override
  public LanguageSearchViewModel get() {
    // The order matches the constructor, analytics collector first and then the use case; each
    // call yields a new view model.
    return newInstance(analyticsCollectorProvider.get(), generalSettingsUseCaseProvider.get());
  }

  public static LanguageSearchViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    return new LanguageSearchViewModel_Factory(analyticsCollectorProvider, generalSettingsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * providers or a factory.
   */
  public static LanguageSearchViewModel newInstance(IAnalyticsCollector analyticsCollector,
      GeneralSettingsUseCase generalSettingsUseCase) {
    return new LanguageSearchViewModel(analyticsCollector, generalSettingsUseCase);
  }
}
