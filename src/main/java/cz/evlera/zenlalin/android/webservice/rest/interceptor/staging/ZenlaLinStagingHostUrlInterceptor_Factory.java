/*
 * Dagger factory for ZenlaLinStagingHostUrlInterceptor, whose one dependency is a
 * ServerEnvironmentHandler. get takes a handler from the stored provider and passes it to
 * newInstance, which returns a new interceptor each time. create builds a new factory on every
 * call instead of sharing one.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor.staging;

import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenlaLinStagingHostUrlInterceptor_Factory implements Factory<ZenlaLinStagingHostUrlInterceptor> {
  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  public ZenlaLinStagingHostUrlInterceptor_Factory(
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
  }

  @Override
  public ZenlaLinStagingHostUrlInterceptor get() {
    // Whether interceptors share a handler depends on how the provider is scoped.
    return newInstance(serverEnvironmentHandlerProvider.get());
  }

  public static ZenlaLinStagingHostUrlInterceptor_Factory create(
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    return new ZenlaLinStagingHostUrlInterceptor_Factory(serverEnvironmentHandlerProvider);
  }

  /**
   * Static path for building an interceptor from a handler already at hand.
   */
  public static ZenlaLinStagingHostUrlInterceptor newInstance(
      ServerEnvironmentHandler serverEnvironmentHandler) {
    return new ZenlaLinStagingHostUrlInterceptor(serverEnvironmentHandler);
  }
}
