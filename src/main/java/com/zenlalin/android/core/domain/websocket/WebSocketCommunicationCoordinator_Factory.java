/*
 * Builds WebSocketCommunicationCoordinator objects for Dagger from a ConnectionObserver, an
 * AppConfigUseCase, FastStorage and a WebSocketCommunicatorContainer. The four providers are kept
 * from construction or create. Each get call draws one value from each provider and passes them
 * through newInstance to the coordinator constructor.
 */
package com.zenlalin.android.core.domain.websocket;

import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketCommunicationCoordinator_Factory implements Factory<WebSocketCommunicationCoordinator> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider;

  public WebSocketCommunicationCoordinator_Factory(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider) {
    // Only the providers are stored, so creating this factory requests no dependency value; that
    // happens only when get is called.
    this.connectionObserverProvider = connectionObserverProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.webSocketCommunicatorContainerProvider = webSocketCommunicatorContainerProvider;
  }

  @Override
  public WebSocketCommunicationCoordinator get() {
    // Providers are asked left to right: connection observer, app config, fast storage, then the
    // communicator container. Each get call builds a new coordinator, and an exception from any
    // provider stops the call before construction.
    return newInstance(connectionObserverProvider.get(), appConfigUseCaseProvider.get(), fastStorageProvider.get(), webSocketCommunicatorContainerProvider.get());
  }

  public static WebSocketCommunicationCoordinator_Factory create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider) {
    return new WebSocketCommunicationCoordinator_Factory(connectionObserverProvider, appConfigUseCaseProvider, fastStorageProvider, webSocketCommunicatorContainerProvider);
  }

  /**
   * Takes ready objects and skips the providers; its parameter order must match the coordinator
   * constructor.
   */
  public static WebSocketCommunicationCoordinator newInstance(
      ConnectionObserver connectionObserver, AppConfigUseCase appConfigUseCase,
      FastStorage fastStorage, WebSocketCommunicatorContainer webSocketCommunicatorContainer) {
    return new WebSocketCommunicationCoordinator(connectionObserver, appConfigUseCase, fastStorage, webSocketCommunicatorContainer);
  }
}
