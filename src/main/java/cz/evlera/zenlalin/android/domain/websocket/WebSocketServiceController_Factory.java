/*
 * Builds WebSocketServiceController objects from a user container, a connection observer, a fast
 * storage instance and an Android Context, each taken from its own provider. Nothing is cached, so
 * every request yields a new controller wired to whatever the four providers return at that
 * moment.
 */
package cz.evlera.zenlalin.android.domain.websocket;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketServiceController_Factory implements Factory<WebSocketServiceController> {
  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<FastStorage> fastStorageProvider;

  /**
   * This provider decides which Android Context the controller holds, so the lifetime of that
   * context is set there and not by this factory.
   */
  private final Provider<Context> contextProvider;

  public WebSocketServiceController_Factory(Provider<UserContainer> userContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<FastStorage> fastStorageProvider, Provider<Context> contextProvider) {
    this.userContainerProvider = userContainerProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are resolved in constructor-argument order: user container, connection observer,
   * fast storage, then context.
   */
  @Override
  public WebSocketServiceController get() {
    return newInstance(userContainerProvider.get(), connectionObserverProvider.get(), fastStorageProvider.get(), contextProvider.get());
  }

  public static WebSocketServiceController_Factory create(
      Provider<UserContainer> userContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<FastStorage> fastStorageProvider, Provider<Context> contextProvider) {
    return new WebSocketServiceController_Factory(userContainerProvider, connectionObserverProvider, fastStorageProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static WebSocketServiceController newInstance(UserContainer userContainer,
      ConnectionObserver connectionObserver, FastStorage fastStorage, Context context) {
    return new WebSocketServiceController(userContainer, connectionObserver, fastStorage, context);
  }
}
