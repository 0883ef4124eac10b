/*
 * Supplies AiChatbotResponseToAiChatbotBuilderMapper objects for Dagger through a single shared
 * factory, with each get() producing a separate mapper.
 */
package com.zenlalin.android.core.mapper.aichatbot;

import dagger.internal.Factory;

public final class AiChatbotResponseToAiChatbotBuilderMapper_Factory implements Factory<AiChatbotResponseToAiChatbotBuilderMapper> {
  @Override
  public AiChatbotResponseToAiChatbotBuilderMapper get() {
    // Delegates to newInstance() so Dagger and direct callers share one construction path.
    return newInstance();
  }

  public static AiChatbotResponseToAiChatbotBuilderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiChatbotResponseToAiChatbotBuilderMapper newInstance() {
    return new AiChatbotResponseToAiChatbotBuilderMapper();
  }

  /**
   * Initialized only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AiChatbotResponseToAiChatbotBuilderMapper_Factory INSTANCE = new AiChatbotResponseToAiChatbotBuilderMapper_Factory();
  }
}
