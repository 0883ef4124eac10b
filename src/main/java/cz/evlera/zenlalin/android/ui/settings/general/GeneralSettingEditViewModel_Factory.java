/*
 * Builds GeneralSettingEditViewModel instances for Dagger from three Providers stored at
 * construction. Each get() call pulls a value from every provider, in the order analytics
 * collector, storage, settings use case, and hands them to newInstance, which calls the
 * constructor. Whether those dependencies are shared or fresh on each call depends on how the
 * providers are bound, not on this class. create() wraps the providers in a new factory, while
 * newInstance takes ready dependencies and needs no factory at all.
 */
package cz.evlera.zenlalin.android.ui.settings.general;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.GeneralSettingsUseCase;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingEditViewModel_Factory implements Factory<GeneralSettingEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> basePersistenceProvider;

  private final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public GeneralSettingEditViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> basePersistenceProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.basePersistenceProvider = basePersistenceProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  @Override
  public GeneralSettingEditViewModel get() {
    // No instance is cached here, so two get() calls return two distinct view models.
    return newInstance(analyticsCollectorProvider.get(), basePersistenceProvider.get(), generalSettingsUseCaseProvider.get());
  }

  public static GeneralSettingEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> basePersistenceProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    return new GeneralSettingEditViewModel_Factory(analyticsCollectorProvider, basePersistenceProvider, generalSettingsUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller holding the three dependencies can build the view
   * model directly.
   */
  public static GeneralSettingEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FastStorage basePersistence, GeneralSettingsUseCase generalSettingsUseCase) {
    return new GeneralSettingEditViewModel(analyticsCollector, basePersistence, generalSettingsUseCase);
  }
}
