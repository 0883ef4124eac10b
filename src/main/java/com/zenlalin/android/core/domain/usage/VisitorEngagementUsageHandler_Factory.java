/*
 * Supplies VisitorEngagementUsageHandler objects from a FastStorage provider and a MessageRelay
 * provider. get() resolves both and hands them to newInstance, which calls the constructor.
 */
package com.zenlalin.android.core.domain.usage;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEngagementUsageHandler_Factory implements Factory<VisitorEngagementUsageHandler> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  public VisitorEngagementUsageHandler_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<MessageRelay> messageRelayProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.messageRelayProvider = messageRelayProvider;
  }

  @Override
  public VisitorEngagementUsageHandler get() {
    // Storage is resolved before the relay. Each call returns a new handler, and nothing is kept
    // between calls.
    return newInstance(fastStorageProvider.get(), messageRelayProvider.get());
  }

  public static VisitorEngagementUsageHandler_Factory create(
      Provider<FastStorage> fastStorageProvider, Provider<MessageRelay> messageRelayProvider) {
    return new VisitorEngagementUsageHandler_Factory(fastStorageProvider, messageRelayProvider);
  }

  /**
   * Lets callers that already hold FastStorage and a MessageRelay build the handler without any
   * provider.
   */
  public static VisitorEngagementUsageHandler newInstance(FastStorage fastStorage,
      MessageRelay messageRelay) {
    return new VisitorEngagementUsageHandler(fastStorage, messageRelay);
  }
}
