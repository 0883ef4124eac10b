/*
 * Builds AgentEventListener objects from a MessageRelay and an AgentsUseCase, both resolved from
 * providers at get() time and passed straight to the constructor. A Dagger Factory is itself a
 * Provider, so the AgentsUseCase provider can be an AgentsUseCase_Factory. There is no null check,
 * because a constructor never returns null.
 */
package com.zenlalin.android.core.domain.agent;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentEventListener_Factory implements Factory<AgentEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  public AgentEventListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
  }

  @Override
  public AgentEventListener get() {
    // Arguments are resolved in constructor order, relay first, and each get() constructs a new
    // listener.
    return newInstance(messageRelayProvider.get(), agentsUseCaseProvider.get());
  }

  public static AgentEventListener_Factory create(Provider<MessageRelay> messageRelayProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider) {
    return new AgentEventListener_Factory(messageRelayProvider, agentsUseCaseProvider);
  }

  public static AgentEventListener newInstance(MessageRelay messageRelay,
      AgentsUseCase agentsUseCase) {
    return new AgentEventListener(messageRelay, agentsUseCase);
  }
}
