/*
 * Fills the injectable fields of a SmartHubFragment. injectMembers takes one value from each of
 * the two providers. It sets the connection observer through the AvatarHeaderFragment injector and
 * assigns the tooltip factory directly to the fragment's field.
 */
package cz.evlera.zenlalin.android.ui.smarthub;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.util.ui.fragment.AvatarHeaderFragment_MembersInjector;
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartHubFragment_MembersInjector implements MembersInjector<SmartHubFragment> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<TooltipFactory> tooltipFactoryProvider;

  public SmartHubFragment_MembersInjector(Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TooltipFactory> tooltipFactoryProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
    this.tooltipFactoryProvider = tooltipFactoryProvider;
  }

  public static MembersInjector<SmartHubFragment> create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TooltipFactory> tooltipFactoryProvider) {
    return new SmartHubFragment_MembersInjector(connectionObserverProvider, tooltipFactoryProvider);
  }

  @Override
  public void injectMembers(SmartHubFragment instance) {
    // The connection observer is set through AvatarHeaderFragment_MembersInjector's static setter
    // rather than by assigning a field here. It is set before the tooltip factory.
    AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, connectionObserverProvider.get());
    injectTooltipFactory(instance, tooltipFactoryProvider.get());
  }

  /**
   * Static, so it can also be called with a TooltipFactory already in hand. It overwrites the
   * fragment's tooltipFactory field without a null check.
   */
  public static void injectTooltipFactory(SmartHubFragment instance,
      TooltipFactory tooltipFactory) {
    instance.tooltipFactory = tooltipFactory;
  }
}
