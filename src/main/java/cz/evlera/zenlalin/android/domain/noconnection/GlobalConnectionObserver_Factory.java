/*
 * Builds GlobalConnectionObserver objects by calling its constructor with a connection observer, a
 * message relay, a server heartbeat checker and a debounce flag, all supplied by providers. Unlike
 * the module-based factory for the same type, this path passes the debounce flag explicitly.
 */
package cz.evlera.zenlalin.android.domain.noconnection;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalConnectionObserver_Factory implements Factory<GlobalConnectionObserver> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<ServerHeartBeatChecker> serverHeartBeatCheckerProvider;

  /**
   * Boxed Boolean source for the debounce flag; its value is read on each get rather than fixed
   * when the factory is built.
   */
  private final Provider<Boolean> shouldDebounceProvider;

  public GlobalConnectionObserver_Factory(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<ServerHeartBeatChecker> serverHeartBeatCheckerProvider,
      Provider<Boolean> shouldDebounceProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
    this.messageRelayProvider = messageRelayProvider;
    this.serverHeartBeatCheckerProvider = serverHeartBeatCheckerProvider;
    this.shouldDebounceProvider = shouldDebounceProvider;
  }

  /**
   * The Boolean from shouldDebounceProvider is unboxed when it is passed to newInstance. A
   * provider that returns null therefore throws a NullPointerException here, before any observer
   * is created.
   */
  @Override
  public GlobalConnectionObserver get() {
    return newInstance(connectionObserverProvider.get(), messageRelayProvider.get(), serverHeartBeatCheckerProvider.get(), shouldDebounceProvider.get());
  }

  public static GlobalConnectionObserver_Factory create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<ServerHeartBeatChecker> serverHeartBeatCheckerProvider,
      Provider<Boolean> shouldDebounceProvider) {
    return new GlobalConnectionObserver_Factory(connectionObserverProvider, messageRelayProvider, serverHeartBeatCheckerProvider, shouldDebounceProvider);
  }

  /**
   * Takes a primitive flag, so callers can pass true or false directly without a provider.
   */
  public static GlobalConnectionObserver newInstance(ConnectionObserver connectionObserver,
      MessageRelay messageRelay, ServerHeartBeatChecker serverHeartBeatChecker,
      boolean shouldDebounce) {
    return new GlobalConnectionObserver(connectionObserver, messageRelay, serverHeartBeatChecker, shouldDebounce);
  }
}
