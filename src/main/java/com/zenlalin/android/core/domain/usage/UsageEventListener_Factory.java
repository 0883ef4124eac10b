/*
 * Supplies UsageEventListener objects by resolving a MessageRelay provider and a
 * UsageUpdateUseCase provider on each get() and passing both to newInstance, which calls the
 * constructor.
 */
package com.zenlalin.android.core.domain.usage;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageEventListener_Factory implements Factory<UsageEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<UsageUpdateUseCase> usageUpdateUseCaseProvider;

  public UsageEventListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<UsageUpdateUseCase> usageUpdateUseCaseProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.usageUpdateUseCaseProvider = usageUpdateUseCaseProvider;
  }

  @Override
  public UsageEventListener get() {
    // The relay is resolved before the update use case. Every call returns a new listener, and
    // this factory keeps no listener between calls.
    return newInstance(messageRelayProvider.get(), usageUpdateUseCaseProvider.get());
  }

  public static UsageEventListener_Factory create(
      Provider<MessageRelay> messageRelayProvider,
      Provider<UsageUpdateUseCase> usageUpdateUseCaseProvider) {
    return new UsageEventListener_Factory(messageRelayProvider, usageUpdateUseCaseProvider);
  }

  public static UsageEventListener newInstance(MessageRelay messageRelay,
      UsageUpdateUseCase uuuc) {
    return new UsageEventListener(messageRelay, uuuc);
  }
}
