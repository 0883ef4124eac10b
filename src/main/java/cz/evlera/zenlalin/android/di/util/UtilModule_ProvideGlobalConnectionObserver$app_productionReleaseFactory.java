/*
 * Supplies GlobalConnectionObserver instances by resolving a connection observer, a message relay
 * and a server heartbeat checker from their providers and passing them to the provider method on
 * the UtilModule singleton. Unlike the direct constructor path in
 * GlobalConnectionObserver_Factory, only these three values are passed on, so any debounce setting
 * is left to the module.
 */
package cz.evlera.zenlalin.android.di.util;

import cz.evlera.zenlalin.android.domain.noconnection.GlobalConnectionObserver;
import cz.evlera.zenlalin.android.domain.noconnection.ServerHeartBeatChecker;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideGlobalConnectionObserver$app_productionReleaseFactory implements Factory<GlobalConnectionObserver> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<ServerHeartBeatChecker> serverHeartBeatCheckerProvider;

  public UtilModule_ProvideGlobalConnectionObserver$app_productionReleaseFactory(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<ServerHeartBeatChecker> serverHeartBeatCheckerProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
    this.messageRelayProvider = messageRelayProvider;
    this.serverHeartBeatCheckerProvider = serverHeartBeatCheckerProvider;
  }

  /**
   * Each call resolves the three providers again, in the order connection observer, relay,
   * heartbeat checker, and invokes the module method again. Nothing is cached here, so reuse of
   * one observer has to come from outside this factory.
   */
  @Override
  public GlobalConnectionObserver get() {
    return provideGlobalConnectionObserver$app_productionRelease(connectionObserverProvider.get(), messageRelayProvider.get(), serverHeartBeatCheckerProvider.get());
  }

  public static UtilModule_ProvideGlobalConnectionObserver$app_productionReleaseFactory create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<ServerHeartBeatChecker> serverHeartBeatCheckerProvider) {
    return new UtilModule_ProvideGlobalConnectionObserver$app_productionReleaseFactory(connectionObserverProvider, messageRelayProvider, serverHeartBeatCheckerProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this method directly. If the module
   * method returns null, checkNotNullFromProvides throws a NullPointerException, so null never
   * reaches an injection site.
   */
  public static GlobalConnectionObserver provideGlobalConnectionObserver$app_productionRelease(
      ConnectionObserver connectionObserver, MessageRelay messageRelay,
      ServerHeartBeatChecker serverHeartBeatChecker) {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideGlobalConnectionObserver$app_productionRelease(connectionObserver, messageRelay, serverHeartBeatChecker));
  }
}
