/*
 * Supplies SettingsRootUseCase objects to Dagger. get() pulls an AppConfigUseCase and a
 * UserUseCase from the two stored providers and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.zenlalin.android.core.domain.settings;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRootUseCase_Factory implements Factory<SettingsRootUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public SettingsRootUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public SettingsRootUseCase get() {
    // Providers are read in constructor order, app config first and user second; swapping them
    // would not compile because the parameter types differ.
    return newInstance(appConfigUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static SettingsRootUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new SettingsRootUseCase_Factory(appConfigUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static SettingsRootUseCase newInstance(AppConfigUseCase acuc, UserUseCase uuc) {
    return new SettingsRootUseCase(acuc, uuc);
  }
}
