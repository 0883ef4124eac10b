/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean backed by a single shared instance.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi;

import dagger.internal.Factory;

public final class ChatbotHandoverForwardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotHandoverForwardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotHandoverForwardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create first touches this holder class. The factory has no
   * fields, so every caller gets the same stateless object.
   */
  private static final class InstanceHolder {
    private static final ChatbotHandoverForwardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotHandoverForwardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
