/*
 * Builds ChatbotInteractionToChatbotTreeMapper for Dagger from a single stored Moshi provider,
 * creating a new mapper on each get() call.
 */
package com.zenlalin.android.core.mapper.chatbot.builder;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotInteractionToChatbotTreeMapper_Factory implements Factory<ChatbotInteractionToChatbotTreeMapper> {
  private final Provider<Moshi> moshiProvider;

  public ChatbotInteractionToChatbotTreeMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChatbotInteractionToChatbotTreeMapper get() {
    // Moshi is resolved at call time, so the mapper gets whatever instance the binding supplies at
    // that moment, not one captured when the factory was built.
    return newInstance(moshiProvider.get());
  }

  public static ChatbotInteractionToChatbotTreeMapper_Factory create(
      Provider<Moshi> moshiProvider) {
    return new ChatbotInteractionToChatbotTreeMapper_Factory(moshiProvider);
  }

  public static ChatbotInteractionToChatbotTreeMapper newInstance(Moshi moshi) {
    return new ChatbotInteractionToChatbotTreeMapper(moshi);
  }
}
