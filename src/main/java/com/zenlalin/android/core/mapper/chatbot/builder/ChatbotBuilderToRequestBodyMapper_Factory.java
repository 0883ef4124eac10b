/*
 * Builds ChatbotBuilderToRequestBodyMapper for Dagger from a Moshi provider and a
 * ChatbotTreeToChatbotInteractionsMapper provider. The constructor only stores the providers.
 * Neither is queried until get(), which resolves both dependencies again on each call and
 * constructs a new mapper from them. Each create() call returns a separate factory instead of a
 * shared one, because each factory is tied to its own providers.
 */
package com.zenlalin.android.core.mapper.chatbot.builder;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderToRequestBodyMapper_Factory implements Factory<ChatbotBuilderToRequestBodyMapper> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ChatbotTreeToChatbotInteractionsMapper> chatbotTreeToChatbotInteractionsMapperProvider;

  public ChatbotBuilderToRequestBodyMapper_Factory(Provider<Moshi> moshiProvider,
      Provider<ChatbotTreeToChatbotInteractionsMapper> chatbotTreeToChatbotInteractionsMapperProvider) {
    this.moshiProvider = moshiProvider;
    this.chatbotTreeToChatbotInteractionsMapperProvider = chatbotTreeToChatbotInteractionsMapperProvider;
  }

  @Override
  public ChatbotBuilderToRequestBodyMapper get() {
    // Moshi is requested before the tree mapper. Whether either object is shared between calls
    // depends on how its provider is bound, not on this factory.
    return newInstance(moshiProvider.get(), chatbotTreeToChatbotInteractionsMapperProvider.get());
  }

  public static ChatbotBuilderToRequestBodyMapper_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<ChatbotTreeToChatbotInteractionsMapper> chatbotTreeToChatbotInteractionsMapperProvider) {
    return new ChatbotBuilderToRequestBodyMapper_Factory(moshiProvider, chatbotTreeToChatbotInteractionsMapperProvider);
  }

  public static ChatbotBuilderToRequestBodyMapper newInstance(Moshi moshi,
      ChatbotTreeToChatbotInteractionsMapper chatbotTreeToChatbotInteractionsMapper) {
    return new ChatbotBuilderToRequestBodyMapper(moshi, chatbotTreeToChatbotInteractionsMapper);
  }
}
