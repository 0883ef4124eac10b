/*
 * Dagger factory for GreyLogStagingHostUrlInterceptor, whose only dependency is a
 * ServerEnvironmentHandler. get reads a handler from the stored provider and passes it to
 * newInstance, so each call returns a new interceptor. create makes a new factory each time
 * instead of reusing one.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor.staging;

import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreyLogStagingHostUrlInterceptor_Factory implements Factory<GreyLogStagingHostUrlInterceptor> {
  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  public GreyLogStagingHostUrlInterceptor_Factory(
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
  }

  @Override
  public GreyLogStagingHostUrlInterceptor get() {
    // Whether interceptors share one handler depends on the provider's scope, not on this class.
    return newInstance(serverEnvironmentHandlerProvider.get());
  }

  public static GreyLogStagingHostUrlInterceptor_Factory create(
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    return new GreyLogStagingHostUrlInterceptor_Factory(serverEnvironmentHandlerProvider);
  }

  /**
   * Static constructor path for callers that already hold a handler.
   */
  public static GreyLogStagingHostUrlInterceptor newInstance(
      ServerEnvironmentHandler serverEnvironmentHandler) {
    return new GreyLogStagingHostUrlInterceptor(serverEnvironmentHandler);
  }
}
