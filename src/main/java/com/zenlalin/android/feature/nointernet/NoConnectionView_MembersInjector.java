/*
 * Fills in the connectionObserver field of an existing NoConnectionView from a ConnectionObserver
 * provider. injectMembers asks the provider each time it is called. The static
 * injectConnectionObserver lets a caller assign an observer it already holds.
 */
package com.zenlalin.android.feature.nointernet;

import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver;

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
    injectConnectionObserver(instance, connectionObserverProvider.get());
  }

  public static void injectConnectionObserver(NoConnectionView instance,
      ConnectionObserver connectionObserver) {
    // Direct field assignment needs connectionObserver to be visible within this package, and
    // nothing in this code tells the view that the field changed.
    instance.connectionObserver = connectionObserver;
  }
}
