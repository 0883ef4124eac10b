/*
 * Gives a NoConnectionView its connection observer. injectMembers takes one observer from the
 * stored provider on each call and passes it to the static injectConnectionObserver, which sets
 * the view's field.
 */
package cz.evlera.zenlalin.android.util.ui.view.nointernet;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoConnectionView_MembersInjector implements MembersInjector<NoConnectionView> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  public NoConnectionView_MembersInjector(Provider<ConnectionObserver> connectionObserverProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
  }

  public static MembersInjector<NoConnectionView> create(
      Provider<ConnectionObserver> connectionObserverProvider) {
    return new NoConnectionView_MembersInjector(connectionObserverProvider);
  }

  @Override
  public void injectMembers(NoConnectionView instance) {
    // Each view gets whatever the provider returns at that moment, shared or new, depending on its
    // scope.
    injectConnectionObserver(instance, connectionObserverProvider.get());
  }

  public static void injectConnectionObserver(NoConnectionView instance,
      ConnectionObserver connectionObserver) {
    // A direct field write, which needs connectionObserver to be visible from this package.
    instance.connectionObserver = connectionObserver;
  }
}
