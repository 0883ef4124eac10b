/*
 * Produces ChatbotHandoverUseCase instances, injecting an Android Context fetched from a Provider
 * at the moment get is called.
 */
package com.zenlalin.android.core.domain.chatbot;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotHandoverUseCase_Factory implements Factory<ChatbotHandoverUseCase> {
  private final Provider<Context> contextProvider;

  public ChatbotHandoverUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatbotHandoverUseCase get() {
    // The Context is looked up per call, so each use case receives whatever the bound provider
    // supplies at that time.
    return newInstance(contextProvider.get());
  }

  public static ChatbotHandoverUseCase_Factory create(Provider<Context> contextProvider) {
    return new ChatbotHandoverUseCase_Factory(contextProvider);
  }

  public static ChatbotHandoverUseCase newInstance(Context context) {
    return new ChatbotHandoverUseCase(context);
  }
}
