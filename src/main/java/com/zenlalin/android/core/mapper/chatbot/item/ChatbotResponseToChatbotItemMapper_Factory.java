/*
 * Builds ChatbotResponseToChatbotItemMapper objects with no dependencies; create() returns a
 * shared factory, and get() constructs a new mapper each time.
 */
package com.zenlalin.android.core.mapper.chatbot.item;

import dagger.internal.Factory;

public final class ChatbotResponseToChatbotItemMapper_Factory implements Factory<ChatbotResponseToChatbotItemMapper> {
  @Override
  public ChatbotResponseToChatbotItemMapper get() {
    return newInstance();
  }

  public static ChatbotResponseToChatbotItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotResponseToChatbotItemMapper newInstance() {
    // Uses the no-argument constructor, since the mapper takes no injected inputs.
    return new ChatbotResponseToChatbotItemMapper();
  }

  /**
   * INSTANCE is created on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final ChatbotResponseToChatbotItemMapper_Factory INSTANCE = new ChatbotResponseToChatbotItemMapper_Factory();
  }
}
