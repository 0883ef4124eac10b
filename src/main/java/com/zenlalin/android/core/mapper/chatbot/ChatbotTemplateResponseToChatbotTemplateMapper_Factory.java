/*
 * Supplies ChatbotTemplateResponseToChatbotTemplateMapper to Dagger through one shared factory
 * that needs no providers, because the mapper is built with no arguments.
 */
package com.zenlalin.android.core.mapper.chatbot;

import dagger.internal.Factory;

public final class ChatbotTemplateResponseToChatbotTemplateMapper_Factory implements Factory<ChatbotTemplateResponseToChatbotTemplateMapper> {
  @Override
  public ChatbotTemplateResponseToChatbotTemplateMapper get() {
    return newInstance();
  }

  public static ChatbotTemplateResponseToChatbotTemplateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotTemplateResponseToChatbotTemplateMapper newInstance() {
    return new ChatbotTemplateResponseToChatbotTemplateMapper();
  }

  /**
   * The JVM loads this holder on the first create() call, so INSTANCE is set up lazily and only
   * once, even when several threads call create() at the same time.
   */
  private static final class InstanceHolder {
    private static final ChatbotTemplateResponseToChatbotTemplateMapper_Factory INSTANCE = new ChatbotTemplateResponseToChatbotTemplateMapper_Factory();
  }
}
