/*
 * Supplies ChatbotTreeToChatbotInteractionsMapper to Dagger through one lazily created shared
 * factory, and returns a new mapper from each get() call.
 */
package com.zenlalin.android.core.mapper.chatbot.builder;

import dagger.internal.Factory;

public final class ChatbotTreeToChatbotInteractionsMapper_Factory implements Factory<ChatbotTreeToChatbotInteractionsMapper> {
  @Override
  public ChatbotTreeToChatbotInteractionsMapper get() {
    return newInstance();
  }

  public static ChatbotTreeToChatbotInteractionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the no-argument constructor directly. get() relies on it, and it can also be called
   * without going through Dagger.
   */
  public static ChatbotTreeToChatbotInteractionsMapper newInstance() {
    return new ChatbotTreeToChatbotInteractionsMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotTreeToChatbotInteractionsMapper_Factory INSTANCE = new ChatbotTreeToChatbotInteractionsMapper_Factory();
  }
}
