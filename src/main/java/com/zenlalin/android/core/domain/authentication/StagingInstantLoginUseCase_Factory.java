/*
 * Builds StagingInstantLoginUseCase from an IAuthenticationRepository resolved through a stored
 * provider. get asks the provider on every call and passes the result to newInstance, so each call
 * returns a new use case. create builds the factory, and newInstance builds a use case from a
 * repository already in hand.
 */
package com.zenlalin.android.core.domain.authentication;

import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagingInstantLoginUseCase_Factory implements Factory<StagingInstantLoginUseCase> {
  private final Provider<IAuthenticationRepository> authenticationRepositoryProvider;

  public StagingInstantLoginUseCase_Factory(
      Provider<IAuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public StagingInstantLoginUseCase get() {
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static StagingInstantLoginUseCase_Factory create(
      Provider<IAuthenticationRepository> authenticationRepositoryProvider) {
    return new StagingInstantLoginUseCase_Factory(authenticationRepositoryProvider);
  }

  public static StagingInstantLoginUseCase newInstance(
      IAuthenticationRepository authenticationRepository) {
    return new StagingInstantLoginUseCase(authenticationRepository);
  }
}
