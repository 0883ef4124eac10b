/*
 * Builds AnalyticsNotificationHostUrlInterceptor objects for Dagger's Factory contract. The
 * constructor, or the static create, only stores two providers. Each get() call resolves both
 * providers and passes the pair to newInstance, which calls the interceptor constructor. Callers
 * that already hold both objects can call newInstance directly and skip the providers.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor.staging;

import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsNotificationHostUrlInterceptor_Factory implements Factory<AnalyticsNotificationHostUrlInterceptor> {
  /**
   * This provider is resolved only inside get(), so no RestFastStorage is needed until an
   * interceptor is first requested.
   */
  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  public AnalyticsNotificationHostUrlInterceptor_Factory(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    this.restFastStorageProvider = restFastStorageProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
  }

  @Override
  public AnalyticsNotificationHostUrlInterceptor get() {
    // Java evaluates arguments left to right, so storage is fetched before the environment
    // handler. If either provider throws, the exception leaves get() and no interceptor is built.
    return newInstance(restFastStorageProvider.get(), serverEnvironmentHandlerProvider.get());
  }

  public static AnalyticsNotificationHostUrlInterceptor_Factory create(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    return new AnalyticsNotificationHostUrlInterceptor_Factory(restFastStorageProvider, serverEnvironmentHandlerProvider);
  }

  public static AnalyticsNotificationHostUrlInterceptor newInstance(RestFastStorage restFastStorage,
      ServerEnvironmentHandler serverEnvironmentHandler) {
    return new AnalyticsNotificationHostUrlInterceptor(restFastStorage, serverEnvironmentHandler);
  }
}
