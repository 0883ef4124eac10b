/*
 * Produces GeneralSettingsUseCase from a widget repository, the app config use case and a user
 * repository. The providers are stored unresolved and read only inside get(), which builds a new
 * use case on every call.
 */
package com.zenlalin.android.core.domain.generalsettings;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.settings.IWidgetRepository;
import com.zenlalin.android.core.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsUseCase_Factory implements Factory<GeneralSettingsUseCase> {
  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GeneralSettingsUseCase_Factory(Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    // The three fields are final and assigned once here, so a factory always resolves the same
    // providers.
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GeneralSettingsUseCase get() {
    // Resolution order is widget repository, then app config, then user repository, following
    // Java's left-to-right argument evaluation; a throwing provider stops the later ones from
    // being called.
    return newInstance(widgetRepositoryProvider.get(), appConfigUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GeneralSettingsUseCase_Factory create(
      Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GeneralSettingsUseCase_Factory(widgetRepositoryProvider, appConfigUseCaseProvider, userRepositoryProvider);
  }

  public static GeneralSettingsUseCase newInstance(IWidgetRepository widgetRepository,
      AppConfigUseCase appConfigUseCase, UserRepository userRepository) {
    // Callers that already hold the three objects can use this instead of get() to skip the
    // providers.
    return new GeneralSettingsUseCase(widgetRepository, appConfigUseCase, userRepository);
  }
}
