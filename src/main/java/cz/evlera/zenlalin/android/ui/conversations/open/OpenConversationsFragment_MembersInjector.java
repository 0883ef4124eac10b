/*
 * Injects the two field dependencies of an OpenConversationsFragment. injectMembers takes one
 * value from each provider. It assigns the connection observer through
 * AvatarHeaderFragment_MembersInjector's static helper and the tooltip factory through
 * injectTooltipFactory.
 */
package cz.evlera.zenlalin.android.ui.conversations.open;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.util.ui.fragment.AvatarHeaderFragment_MembersInjector;
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenConversationsFragment_MembersInjector implements MembersInjector<OpenConversationsFragment> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<TooltipFactory> tooltipFactoryProvider;

  public OpenConversationsFragment_MembersInjector(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TooltipFactory> tooltipFactoryProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
    this.tooltipFactoryProvider = tooltipFactoryProvider;
  }

  public static MembersInjector<OpenConversationsFragment> create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TooltipFactory> tooltipFactoryProvider) {
    return new OpenConversationsFragment_MembersInjector(connectionObserverProvider, tooltipFactoryProvider);
  }

  @Override
  public void injectMembers(OpenConversationsFragment instance) {
    // The connection observer is set before the tooltip factory. Each injectMembers call asks both
    // providers again instead of reusing earlier values.
    AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, connectionObserverProvider.get());
    injectTooltipFactory(instance, tooltipFactoryProvider.get());
  }

  /**
   * Writes the field directly, so tooltipFactory on OpenConversationsFragment must stay visible to
   * this package. Making it private breaks this assignment at compile time.
   */
  public static void injectTooltipFactory(OpenConversationsFragment instance,
      TooltipFactory tooltipFactory) {
    instance.tooltipFactory = tooltipFactory;
  }
}
