/*
 * Injects a TooltipFactory into the tooltipFactory field of a ChatActivity. On each injectMembers
 * call it takes a value from the stored provider and assigns it through a static helper.
 */
package cz.evlera.zenlalin.android.ui.chat;

import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<TooltipFactory> tooltipFactoryProvider;

  public ChatActivity_MembersInjector(Provider<TooltipFactory> tooltipFactoryProvider) {
    this.tooltipFactoryProvider = tooltipFactoryProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<TooltipFactory> tooltipFactoryProvider) {
    return new ChatActivity_MembersInjector(tooltipFactoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectTooltipFactory(instance, tooltipFactoryProvider.get());
  }

  /**
   * Being static, this helper lets a TooltipFactory be set without any provider. It assigns the
   * field directly, so the field must be accessible from this package, and any earlier value is
   * overwritten.
   */
  public static void injectTooltipFactory(ChatActivity instance, TooltipFactory tooltipFactory) {
    instance.tooltipFactory = tooltipFactory;
  }
}
