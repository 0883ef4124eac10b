/*
 * Builds a ResolvedConversationEventListener from a MessageRelay. The relay is taken from the
 * stored provider at the moment get() runs, not when the factory is created.
 */
package com.zenlalin.android.core.domain.conversation.resolved;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolvedConversationEventListener_Factory implements Factory<ResolvedConversationEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  public ResolvedConversationEventListener_Factory(Provider<MessageRelay> messageRelayProvider) {
    this.messageRelayProvider = messageRelayProvider;
  }

  @Override
  public ResolvedConversationEventListener get() {
    // Each call asks the provider afresh and constructs a new listener; whether listeners share
    // one relay depends on how the provider is bound.
    return newInstance(messageRelayProvider.get());
  }

  public static ResolvedConversationEventListener_Factory create(
      Provider<MessageRelay> messageRelayProvider) {
    return new ResolvedConversationEventListener_Factory(messageRelayProvider);
  }

  public static ResolvedConversationEventListener newInstance(MessageRelay messageRelay) {
    return new ResolvedConversationEventListener(messageRelay);
  }
}
