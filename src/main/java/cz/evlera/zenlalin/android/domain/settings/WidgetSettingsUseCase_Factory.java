/*
 * Creates WidgetSettingsUseCase objects from the settings repository interface, resolved through a
 * provider whenever get runs; newInstance is the direct route when a repository is already at
 * hand.
 */
package cz.evlera.zenlalin.android.domain.settings;

import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetSettingsUseCase_Factory implements Factory<WidgetSettingsUseCase> {
  private final Provider<ISettingsRepository> settingRepositoryProvider;

  public WidgetSettingsUseCase_Factory(
      Provider<ISettingsRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public WidgetSettingsUseCase get() {
    // No instance is cached, so every call constructs a distinct use case around the repository
    // the provider returns at that moment.
    return newInstance(settingRepositoryProvider.get());
  }

  public static WidgetSettingsUseCase_Factory create(
      Provider<ISettingsRepository> settingRepositoryProvider) {
    return new WidgetSettingsUseCase_Factory(settingRepositoryProvider);
  }

  public static WidgetSettingsUseCase newInstance(ISettingsRepository settingRepository) {
    return new WidgetSettingsUseCase(settingRepository);
  }
}
