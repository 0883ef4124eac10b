/*
 * Creates ChatbotBuilderAlertBoxUseCase, which needs no dependencies, so the factory holds no
 * state and one shared factory serves all callers.
 */
package com.zenlalin.android.core.domain.chatbot;

import dagger.internal.Factory;

public final class ChatbotBuilderAlertBoxUseCase_Factory implements Factory<ChatbotBuilderAlertBoxUseCase> {
  @Override
  public ChatbotBuilderAlertBoxUseCase get() {
    return newInstance();
  }

  public static ChatbotBuilderAlertBoxUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotBuilderAlertBoxUseCase newInstance() {
    return new ChatbotBuilderAlertBoxUseCase();
  }

  /**
   * The JVM initializes this class, and so INSTANCE, once and only on first use by create.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderAlertBoxUseCase_Factory INSTANCE = new ChatbotBuilderAlertBoxUseCase_Factory();
  }
}
