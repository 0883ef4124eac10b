/*
 * Creates UserUseCase objects for Dagger from two storage providers and a user repository
 * provider. The factory keeps only the providers. Each get asks them for values in the order
 * FastStorage, RestFastStorage, repository, and hands the results to newInstance, which calls the
 * UserUseCase constructor.
 */
package com.zenlalin.android.core.domain.user;

import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.user.IUserRepository;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUseCase_Factory implements Factory<UserUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * No provider is called or null-checked here; a null provider fails with a NullPointerException
   * only when get dereferences it.
   */
  public UserUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserUseCase get() {
    return newInstance(fastStorageProvider.get(), restFastStorageProvider.get(), userRepositoryProvider.get());
  }

  public static UserUseCase_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UserUseCase_Factory(fastStorageProvider, restFastStorageProvider, userRepositoryProvider);
  }

  /**
   * Can be used without Dagger by passing the three objects directly, in constructor order.
   */
  public static UserUseCase newInstance(FastStorage fastStorage,
      RestFastStorage restFastStorage, IUserRepository userRepository) {
    return new UserUseCase(fastStorage, restFastStorage, userRepository);
  }
}
