/*
 * Produces AnalyticsStagingHostUrlInterceptor objects through Dagger's Factory interface. Two
 * providers are captured when the factory is built and are not touched until get(). Then get()
 * pulls one RestFastStorage and one ServerEnvironmentHandler and hands them to the static
 * newInstance. create is a static equivalent of the constructor and takes the same arguments.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor.staging;

import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsStagingHostUrlInterceptor_Factory implements Factory<AnalyticsStagingHostUrlInterceptor> {
  private final Provider<RestFastStorage> restFastStorageProvider;

  /**
   * Both providers are read on every get(). Each call therefore yields a new interceptor, although
   * its dependencies may be shared, depending on how the providers are bound.
   */
  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  public AnalyticsStagingHostUrlInterceptor_Factory(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    this.restFastStorageProvider = restFastStorageProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
  }

  @Override
  public AnalyticsStagingHostUrlInterceptor get() {
    return newInstance(restFastStorageProvider.get(), serverEnvironmentHandlerProvider.get());
  }

  public static AnalyticsStagingHostUrlInterceptor_Factory create(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    return new AnalyticsStagingHostUrlInterceptor_Factory(restFastStorageProvider, serverEnvironmentHandlerProvider);
  }

  public static AnalyticsStagingHostUrlInterceptor newInstance(RestFastStorage restFastStorage,
      ServerEnvironmentHandler serverEnvironmentHandler) {
    // The argument order must match the interceptor constructor: storage first, environment
    // handler second.
    return new AnalyticsStagingHostUrlInterceptor(restFastStorage, serverEnvironmentHandler);
  }
}
