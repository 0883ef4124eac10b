/*
 * Assembles AgentStatisticUseCase from an IUserRepository, a UserUseCase and an AppConfigUseCase.
 * The constructor keeps the three providers without resolving them. get() resolves all three and
 * hands them to newInstance, which calls the use case's constructor directly.
 */
package com.zenlalin.android.core.domain.agent;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.repository.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentStatisticUseCase_Factory implements Factory<AgentStatisticUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public AgentStatisticUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public AgentStatisticUseCase get() {
    // Providers are resolved in constructor-parameter order (repository, user use case, config use
    // case), and each call yields a new AgentStatisticUseCase.
    return newInstance(userRepositoryProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static AgentStatisticUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new AgentStatisticUseCase_Factory(userRepositoryProvider, userUseCaseProvider, appConfigUseCaseProvider);
  }

  /**
   * Lets callers construct the use case from already resolved values without going through
   * providers.
   */
  public static AgentStatisticUseCase newInstance(IUserRepository userRepository,
      UserUseCase userUseCase, AppConfigUseCase appConfigUseCase) {
    return new AgentStatisticUseCase(userRepository, userUseCase, appConfigUseCase);
  }
}
