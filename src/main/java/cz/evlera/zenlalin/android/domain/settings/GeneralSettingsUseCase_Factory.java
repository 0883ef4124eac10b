/*
 * Creates GeneralSettingsUseCase objects whose sole dependency, the settings repository interface,
 * is fetched from a provider on each get; create and newInstance offer the provider-based and
 * direct construction routes.
 */
package cz.evlera.zenlalin.android.domain.settings;

import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsUseCase_Factory implements Factory<GeneralSettingsUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GeneralSettingsUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GeneralSettingsUseCase get() {
    // Each call yields a new use case; whether they share a repository depends on the provider.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GeneralSettingsUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GeneralSettingsUseCase_Factory(settingsRepositoryProvider);
  }

  public static GeneralSettingsUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GeneralSettingsUseCase(settingsRepository);
  }
}
