/*
 * Supplies GroupsUseCase objects from a group repository provider and a UserUseCase provider. get
 * resolves both providers on every call and hands the results to newInstance, which builds a new
 * GroupsUseCase. create just wraps the two providers in a new factory.
 */
package com.zenlalin.android.core.domain.authform;

import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.repository.group.IGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsUseCase_Factory implements Factory<GroupsUseCase> {
  private final Provider<IGroupRepository> groupRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public GroupsUseCase_Factory(Provider<IGroupRepository> groupRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public GroupsUseCase get() {
    // The repository is resolved before the user use case, and no instance is kept between calls.
    return newInstance(groupRepositoryProvider.get(), userUseCaseProvider.get());
  }

  public static GroupsUseCase_Factory create(Provider<IGroupRepository> groupRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new GroupsUseCase_Factory(groupRepositoryProvider, userUseCaseProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, without touching any
   * provider.
   */
  public static GroupsUseCase newInstance(IGroupRepository repository, UserUseCase userUseCase) {
    return new GroupsUseCase(repository, userUseCase);
  }
}
