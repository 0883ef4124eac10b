/*
 * Supplies AiSourceListener instances to Dagger from a MessageRelay provider and an
 * AiSourceContainer provider. On each get() it fetches both values and passes them to the listener
 * constructor in that order.
 */
package com.zenlalin.android.core.domain.aichatbot.source;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiSourceListener_Factory implements Factory<AiSourceListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<AiSourceContainer> aiSourceContainerProvider;

  public AiSourceListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.aiSourceContainerProvider = aiSourceContainerProvider;
  }

  @Override
  public AiSourceListener get() {
    return newInstance(messageRelayProvider.get(), aiSourceContainerProvider.get());
  }

  public static AiSourceListener_Factory create(Provider<MessageRelay> messageRelayProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    return new AiSourceListener_Factory(messageRelayProvider, aiSourceContainerProvider);
  }

  /**
   * Builds the listener directly from already-resolved values and bypasses the providers. get()
   * routes through here, so both paths construct it the same way.
   */
  public static AiSourceListener newInstance(MessageRelay messageRelay,
      AiSourceContainer aiSourceContainer) {
    return new AiSourceListener(messageRelay, aiSourceContainer);
  }
}
