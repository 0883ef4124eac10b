/*
 * Creates ZenlaLinStagingHostUrlInterceptor objects. get() resolves the storage provider, then the
 * environment-handler provider, and passes both to newInstance, which invokes the constructor.
 * Each get() returns a new interceptor; whether the storage and handler are shared depends on the
 * bindings behind the providers. create offers the same wiring as a static call.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor.staging;

import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ZenlaLinStagingHostUrlInterceptor from the same two dependencies as the analytics
 * interceptors, kept as providers until needed.
 */
public final class ZenlaLinStagingHostUrlInterceptor_Factory implements Factory<ZenlaLinStagingHostUrlInterceptor> {
  /**
   * Not resolved during construction, so building this factory creates no storage object.
   */
  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  public ZenlaLinStagingHostUrlInterceptor_Factory(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    this.restFastStorageProvider = restFastStorageProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
  }

  @Override
  public ZenlaLinStagingHostUrlInterceptor get() {
    // The providers are queried once per call, in argument order. An exception from either one
    // propagates and no interceptor is returned.
    return newInstance(restFastStorageProvider.get(), serverEnvironmentHandlerProvider.get());
  }

  public static ZenlaLinStagingHostUrlInterceptor_Factory create(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    return new ZenlaLinStagingHostUrlInterceptor_Factory(restFastStorageProvider, serverEnvironmentHandlerProvider);
  }

  public static ZenlaLinStagingHostUrlInterceptor newInstance(RestFastStorage restFastStorage,
      ServerEnvironmentHandler serverEnvironmentHandler) {
    // The parameter order mirrors the interceptor constructor: storage, then environment handler.
    return new ZenlaLinStagingHostUrlInterceptor(restFastStorage, serverEnvironmentHandler);
  }
}
