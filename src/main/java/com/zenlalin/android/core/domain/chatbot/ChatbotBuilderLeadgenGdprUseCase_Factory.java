/*
 * Creates ChatbotBuilderLeadgenGdprUseCase with no dependencies; get and newInstance both return a
 * new use case on each call, while create always hands back the same factory.
 */
package com.zenlalin.android.core.domain.chatbot;

import dagger.internal.Factory;

public final class ChatbotBuilderLeadgenGdprUseCase_Factory implements Factory<ChatbotBuilderLeadgenGdprUseCase> {
  @Override
  public ChatbotBuilderLeadgenGdprUseCase get() {
    return newInstance();
  }

  public static ChatbotBuilderLeadgenGdprUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotBuilderLeadgenGdprUseCase newInstance() {
    return new ChatbotBuilderLeadgenGdprUseCase();
  }

  /**
   * Lazily holds that one factory, built on first access under the language's class-initialization
   * guarantees.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderLeadgenGdprUseCase_Factory INSTANCE = new ChatbotBuilderLeadgenGdprUseCase_Factory();
  }
}
