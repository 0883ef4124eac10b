/*
 * Supplies ChatbotResponseToChatbotMapper to Dagger. The mapper needs no dependencies, so every
 * caller of create() gets one shared factory object, while each get() call still builds a new
 * mapper.
 */
package com.zenlalin.android.core.mapper.chatbot;

import dagger.internal.Factory;

public final class ChatbotResponseToChatbotMapper_Factory implements Factory<ChatbotResponseToChatbotMapper> {
  @Override
  public ChatbotResponseToChatbotMapper get() {
    return newInstance();
  }

  public static ChatbotResponseToChatbotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotResponseToChatbotMapper newInstance() {
    return new ChatbotResponseToChatbotMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotResponseToChatbotMapper_Factory INSTANCE = new ChatbotResponseToChatbotMapper_Factory();
  }
}
