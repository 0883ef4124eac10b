/*
 * Creates ChangePasswordUseCase objects for Dagger from an authentication repository provider and
 * a user use case provider. The factory keeps only the providers, and every get resolves both and
 * passes them to newInstance.
 */
package com.zenlalin.android.core.domain.user;

import com.zenlalin.android.core.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Neither provider is checked or called here, so a missing or broken binding only shows up when
   * get first runs.
   */
  public ChangePasswordUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(authenticationRepositoryProvider.get(), userUseCaseProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new ChangePasswordUseCase_Factory(authenticationRepositoryProvider, userUseCaseProvider);
  }

  /**
   * Lets callers that already hold both objects build the use case without providers; the argument
   * order matches the constructor.
   */
  public static ChangePasswordUseCase newInstance(
      AuthenticationRepository authenticationRepository, UserUseCase userUseCase) {
    return new ChangePasswordUseCase(authenticationRepository, userUseCase);
  }
}
