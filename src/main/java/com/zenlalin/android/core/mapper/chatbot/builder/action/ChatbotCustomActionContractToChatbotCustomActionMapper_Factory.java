/*
 * Supplies ChatbotCustomActionContractToChatbotCustomActionMapper to Dagger. The mapper has no
 * dependencies, so one shared factory serves all create() calls.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.action;

import dagger.internal.Factory;

public final class ChatbotCustomActionContractToChatbotCustomActionMapper_Factory implements Factory<ChatbotCustomActionContractToChatbotCustomActionMapper> {
  @Override
  public ChatbotCustomActionContractToChatbotCustomActionMapper get() {
    // No provider is consulted here, so each call just returns a new mapper. Two calls never
    // return the same object unless a scope above this factory caches it.
    return newInstance();
  }

  public static ChatbotCustomActionContractToChatbotCustomActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotCustomActionContractToChatbotCustomActionMapper newInstance() {
    return new ChatbotCustomActionContractToChatbotCustomActionMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotCustomActionContractToChatbotCustomActionMapper_Factory INSTANCE = new ChatbotCustomActionContractToChatbotCustomActionMapper_Factory();
  }
}
