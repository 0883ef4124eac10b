/*
 * Builds WebSocketCommunicationCoordinator objects for Dagger from the user container, a
 * ConnectionObserver, FastStorage and the WebSocketCommunicatorContainer. Construction only stores
 * the four providers. Each get call resolves all four in that order and hands them to newInstance.
 * If the communicator-container provider is backed by WebSocketCommunicatorContainer_Factory,
 * resolving it runs that factory's get, which pulls nine more dependencies, so requesting a
 * coordinator can build much of the socket setup.
 */
package cz.evlera.zenlalin.android.domain.websocket;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketCommunicationCoordinator_Factory implements Factory<WebSocketCommunicationCoordinator> {
  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider;

  public WebSocketCommunicationCoordinator_Factory(
      Provider<UserContainer> userContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider) {
    this.userContainerProvider = userContainerProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.webSocketCommunicatorContainerProvider = webSocketCommunicatorContainerProvider;
  }

  @Override
  public WebSocketCommunicationCoordinator get() {
    // Each call fetches every dependency from its provider. A scoped binding gives back its shared
    // instance here, while an unscoped one yields a new object for each coordinator.
    return newInstance(userContainerProvider.get(), connectionObserverProvider.get(), fastStorageProvider.get(), webSocketCommunicatorContainerProvider.get());
  }

  public static WebSocketCommunicationCoordinator_Factory create(
      Provider<UserContainer> userContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider) {
    return new WebSocketCommunicationCoordinator_Factory(userContainerProvider, connectionObserverProvider, fastStorageProvider, webSocketCommunicatorContainerProvider);
  }

  /**
   * Constructor entry point that takes already-resolved dependencies in the same order.
   */
  public static WebSocketCommunicationCoordinator newInstance(UserContainer userContainer,
      ConnectionObserver connectionObserver, FastStorage fastStorage,
      WebSocketCommunicatorContainer webSocketCommunicatorContainer) {
    return new WebSocketCommunicationCoordinator(userContainer, connectionObserver, fastStorage, webSocketCommunicatorContainer);
  }
}
