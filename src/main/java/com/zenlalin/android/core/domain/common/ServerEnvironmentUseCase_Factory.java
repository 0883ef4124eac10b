/*
 * Builds ServerEnvironmentUseCase objects from four collaborators: FastStorage, RestFastStorage, a
 * ServerEnvironmentHandler and an ICommonRepository. The factory stores one Provider for each and
 * resolves all four on every get() call, in the order the use case constructor declares them.
 * create and newInstance are the static equivalents, for wiring code that holds either the
 * providers or the resolved objects.
 */
package com.zenlalin.android.core.domain.common;

import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.common.ICommonRepository;
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerEnvironmentUseCase_Factory implements Factory<ServerEnvironmentUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  /**
   * Two distinct storage types are injected side by side, and FastStorage and RestFastStorage come
   * from separate providers and go in as separate constructor arguments.
   */
  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  private final Provider<ICommonRepository> commonRepositoryProvider;

  public ServerEnvironmentUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<ICommonRepository> commonRepositoryProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ServerEnvironmentUseCase get() {
    // All four providers are resolved before construction, so an exception from any one of them
    // stops the use case from being built.
    return newInstance(fastStorageProvider.get(), restFastStorageProvider.get(), serverEnvironmentHandlerProvider.get(), commonRepositoryProvider.get());
  }

  public static ServerEnvironmentUseCase_Factory create(
      Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<ICommonRepository> commonRepositoryProvider) {
    return new ServerEnvironmentUseCase_Factory(fastStorageProvider, restFastStorageProvider, serverEnvironmentHandlerProvider, commonRepositoryProvider);
  }

  public static ServerEnvironmentUseCase newInstance(FastStorage fastStorage,
      RestFastStorage restFastStorage, ServerEnvironmentHandler serverEnvironmentHandler,
      ICommonRepository commonRepository) {
    return new ServerEnvironmentUseCase(fastStorage, restFastStorage, serverEnvironmentHandler, commonRepository);
  }
}
