/*
 * Dagger factory for WebZenlalinHostUrlInterceptor, which is built from a single
 * ServerEnvironmentHandler. get asks the stored provider for a handler each time and passes it to
 * newInstance, so each call returns a new interceptor. create returns a new factory per call.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor.staging;

import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebZenlalinHostUrlInterceptor_Factory implements Factory<WebZenlalinHostUrlInterceptor> {
  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  public WebZenlalinHostUrlInterceptor_Factory(
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
  }

  @Override
  public WebZenlalinHostUrlInterceptor get() {
    // The handler is fetched on every call, so its sharing follows the provider's binding scope.
    return newInstance(serverEnvironmentHandlerProvider.get());
  }

  public static WebZenlalinHostUrlInterceptor_Factory create(
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider) {
    return new WebZenlalinHostUrlInterceptor_Factory(serverEnvironmentHandlerProvider);
  }

  /**
   * Builds an interceptor directly when a handler is already available.
   */
  public static WebZenlalinHostUrlInterceptor newInstance(
      ServerEnvironmentHandler serverEnvironmentHandler) {
    return new WebZenlalinHostUrlInterceptor(serverEnvironmentHandler);
  }
}
