/*
 * Builds FeatureFlagsUseCase from a user repository provider and a FeatureFlagsContainer provider.
 * get resolves both in that order and passes them through newInstance to the constructor.
 */
package com.zenlalin.android.core.domain.user;

import com.zenlalin.android.core.repository.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsUseCase_Factory implements Factory<FeatureFlagsUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Whether every FeatureFlagsUseCase receives the same container depends on how this provider is
   * bound; this factory creates no container itself and passes on whatever the provider returns.
   */
  private final Provider<FeatureFlagsContainer> featureFlagsContainerProvider;

  public FeatureFlagsUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsContainerProvider = featureFlagsContainerProvider;
  }

  @Override
  public FeatureFlagsUseCase get() {
    return newInstance(userRepositoryProvider.get(), featureFlagsContainerProvider.get());
  }

  public static FeatureFlagsUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider) {
    return new FeatureFlagsUseCase_Factory(userRepositoryProvider, featureFlagsContainerProvider);
  }

  /**
   * The argument order matches the FeatureFlagsUseCase constructor.
   */
  public static FeatureFlagsUseCase newInstance(IUserRepository userRepository,
      FeatureFlagsContainer featureFlagsContainer) {
    return new FeatureFlagsUseCase(userRepository, featureFlagsContainer);
  }
}
