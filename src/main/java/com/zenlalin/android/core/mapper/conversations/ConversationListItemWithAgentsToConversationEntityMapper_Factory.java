/*
 * Builds ConversationListItemWithAgentsToConversationEntityMapper instances from a Moshi reached
 * through a provider; create() wraps that provider in a new factory, and get() resolves Moshi from
 * it before calling newInstance.
 */
package com.zenlalin.android.core.mapper.conversations;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListItemWithAgentsToConversationEntityMapper_Factory implements Factory<ConversationListItemWithAgentsToConversationEntityMapper> {
  private final Provider<Moshi> moshiProvider;

  public ConversationListItemWithAgentsToConversationEntityMapper_Factory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConversationListItemWithAgentsToConversationEntityMapper get() {
    // The provider is consulted on each get(), so the mapper receives whatever Moshi the binding
    // yields at that moment.
    return newInstance(moshiProvider.get());
  }

  public static ConversationListItemWithAgentsToConversationEntityMapper_Factory create(
      Provider<Moshi> moshiProvider) {
    return new ConversationListItemWithAgentsToConversationEntityMapper_Factory(moshiProvider);
  }

  public static ConversationListItemWithAgentsToConversationEntityMapper newInstance(Moshi moshi) {
    return new ConversationListItemWithAgentsToConversationEntityMapper(moshi);
  }
}
