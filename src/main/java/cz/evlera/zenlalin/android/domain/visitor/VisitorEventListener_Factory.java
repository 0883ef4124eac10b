/*
 * Builds VisitorEventListener objects for Dagger from a MessageRelay and a VisitorContainer. The
 * providers are stored at construction and queried only when get runs, relay first and then
 * container, so nothing is resolved until a listener is requested.
 */
package cz.evlera.zenlalin.android.domain.visitor;

import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEventListener_Factory implements Factory<VisitorEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<VisitorContainer> visitorContainerProvider;

  public VisitorEventListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<VisitorContainer> visitorContainerProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.visitorContainerProvider = visitorContainerProvider;
  }

  @Override
  public VisitorEventListener get() {
    return newInstance(messageRelayProvider.get(), visitorContainerProvider.get());
  }

  /**
   * Unlike VisitorContainer_Factory, create returns a new factory each time, because this factory
   * holds the providers it was given and so is not stateless.
   */
  public static VisitorEventListener_Factory create(
      Provider<MessageRelay> messageRelayProvider,
      Provider<VisitorContainer> visitorContainerProvider) {
    return new VisitorEventListener_Factory(messageRelayProvider, visitorContainerProvider);
  }

  public static VisitorEventListener newInstance(MessageRelay messageRelay,
      VisitorContainer visitorContainer) {
    return new VisitorEventListener(messageRelay, visitorContainer);
  }
}
