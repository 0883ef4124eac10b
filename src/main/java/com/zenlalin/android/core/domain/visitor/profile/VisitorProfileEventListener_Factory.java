/*
 * Builds VisitorProfileEventListener objects for Dagger by pairing a MessageRelay with a
 * VisitorProfileDataContainer. Each get call reads both providers and hands the values to
 * newInstance, which calls the listener constructor.
 */
package com.zenlalin.android.core.domain.visitor.profile;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorProfileEventListener_Factory implements Factory<VisitorProfileEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<VisitorProfileDataContainer> visitorProfileDataContainerProvider;

  public VisitorProfileEventListener_Factory(
      Provider<MessageRelay> messageRelayProvider,
      Provider<VisitorProfileDataContainer> visitorProfileDataContainerProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.visitorProfileDataContainerProvider = visitorProfileDataContainerProvider;
  }

  @Override
  public VisitorProfileEventListener get() {
    // The relay is requested before the data container. If the relay provider throws, the
    // container provider is never asked and no listener is built.
    return newInstance(messageRelayProvider.get(), visitorProfileDataContainerProvider.get());
  }

  public static VisitorProfileEventListener_Factory create(
      Provider<MessageRelay> messageRelayProvider,
      Provider<VisitorProfileDataContainer> visitorProfileDataContainerProvider) {
    return new VisitorProfileEventListener_Factory(messageRelayProvider, visitorProfileDataContainerProvider);
  }

  public static VisitorProfileEventListener newInstance(MessageRelay messageRelay,
      VisitorProfileDataContainer visitorProfileDataContainer) {
    // This is the only call to the listener constructor in this factory, so any change to that
    // constructor's parameters must be mirrored here.
    return new VisitorProfileEventListener(messageRelay, visitorProfileDataContainer);
  }
}
