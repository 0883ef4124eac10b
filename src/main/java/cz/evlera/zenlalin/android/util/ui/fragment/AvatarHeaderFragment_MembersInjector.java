/*
 * Fills the connection observer field of an avatar header fragment for any view-model type T. The
 * injector keeps one provider. injectMembers takes an observer from that provider and hands it to
 * the static injectConnectionObserver, which can also be called directly with an observer already
 * in hand.
 */
package cz.evlera.zenlalin.android.util.ui.fragment;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.util.ui.viewmodel.AvatarHeaderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarHeaderFragment_MembersInjector<T extends AvatarHeaderViewModel> implements MembersInjector<AvatarHeaderFragment<T>> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  public AvatarHeaderFragment_MembersInjector(Provider<ConnectionObserver> connectionObserverProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
  }

  public static <T extends AvatarHeaderViewModel> MembersInjector<AvatarHeaderFragment<T>> create(
      Provider<ConnectionObserver> connectionObserverProvider) {
    return new AvatarHeaderFragment_MembersInjector<T>(connectionObserverProvider);
  }

  @Override
  public void injectMembers(AvatarHeaderFragment<T> instance) {
    // The provider is asked on every injection, so whether fragments share one observer depends on
    // how that binding is scoped.
    injectConnectionObserver(instance, connectionObserverProvider.get());
  }

  public static <T extends AvatarHeaderViewModel> void injectConnectionObserver(
      AvatarHeaderFragment<T> instance, ConnectionObserver connectionObserver) {
    // The field is written directly, so connectionObserver must be visible from this package.
    instance.connectionObserver = connectionObserver;
  }
}
