/*
 * Builds ServerHeartBeatChecker objects from a common repository obtained through a provider.
 */
package cz.evlera.zenlalin.android.domain.noconnection;

import cz.evlera.zenlalin.android.repository.noconnection.ICommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerHeartBeatChecker_Factory implements Factory<ServerHeartBeatChecker> {
  private final Provider<ICommonRepository> commonRepositoryProvider;

  public ServerHeartBeatChecker_Factory(Provider<ICommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Pulls the repository on every call and constructs a new checker each time. No checker instance
   * is kept in this factory, so sharing one checker depends on what wraps the factory.
   */
  @Override
  public ServerHeartBeatChecker get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static ServerHeartBeatChecker_Factory create(
      Provider<ICommonRepository> commonRepositoryProvider) {
    return new ServerHeartBeatChecker_Factory(commonRepositoryProvider);
  }

  /**
   * Construction path for callers that already hold the repository and need no provider.
   */
  public static ServerHeartBeatChecker newInstance(ICommonRepository commonRepository) {
    return new ServerHeartBeatChecker(commonRepository);
  }
}
