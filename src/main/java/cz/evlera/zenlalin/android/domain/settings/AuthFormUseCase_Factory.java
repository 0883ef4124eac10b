/*
 * Builds AuthFormUseCase objects from a settings repository and a user repository, both obtained
 * through providers. Callers with providers use create and then get; callers already holding
 * repositories use newInstance directly, which is the one place the constructor is invoked.
 */
package cz.evlera.zenlalin.android.domain.settings;

import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository;
import cz.evlera.zenlalin.android.repository.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFormUseCase_Factory implements Factory<AuthFormUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public AuthFormUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthFormUseCase get() {
    // Resolves both repositories on every call, settings first, and hands them to newInstance in
    // the constructor's argument order.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AuthFormUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new AuthFormUseCase_Factory(settingsRepositoryProvider, userRepositoryProvider);
  }

  public static AuthFormUseCase newInstance(ISettingsRepository settingsRepository,
      IUserRepository userRepository) {
    return new AuthFormUseCase(settingsRepository, userRepository);
  }
}
