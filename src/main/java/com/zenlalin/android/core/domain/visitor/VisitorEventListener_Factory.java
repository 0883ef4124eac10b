/*
 * Builds VisitorEventListener objects for Dagger by combining a MessageRelay, a
 * VisitorListContainer and a VisitorResponseToVisitorMapper. The providers are fixed when the
 * factory is made, either directly or through create. Every get call draws one value from each
 * provider and passes them through newInstance to the listener constructor.
 */
package com.zenlalin.android.core.domain.visitor;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;
import com.zenlalin.android.core.mapper.visitor.VisitorResponseToVisitorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEventListener_Factory implements Factory<VisitorEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<VisitorListContainer> visitorListContainerProvider;

  private final Provider<VisitorResponseToVisitorMapper> visitorMapperProvider;

  public VisitorEventListener_Factory(
      Provider<MessageRelay> messageRelayProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<VisitorResponseToVisitorMapper> visitorMapperProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.visitorListContainerProvider = visitorListContainerProvider;
    this.visitorMapperProvider = visitorMapperProvider;
  }

  @Override
  public VisitorEventListener get() {
    // Providers are read on every call and nothing is cached here, so two get calls build two
    // listeners. Whether those listeners share the same relay or container depends on how the
    // providers are bound.
    return newInstance(messageRelayProvider.get(), visitorListContainerProvider.get(), visitorMapperProvider.get());
  }

  public static VisitorEventListener_Factory create(
      Provider<MessageRelay> messageRelayProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<VisitorResponseToVisitorMapper> visitorMapperProvider) {
    return new VisitorEventListener_Factory(messageRelayProvider, visitorListContainerProvider, visitorMapperProvider);
  }

  public static VisitorEventListener newInstance(MessageRelay messageRelay,
      VisitorListContainer visitorListContainer, VisitorResponseToVisitorMapper visitorMapper) {
    return new VisitorEventListener(messageRelay, visitorListContainer, visitorMapper);
  }
}
