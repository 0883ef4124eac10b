/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean, served from one shared instance.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi;

import dagger.internal.Factory;

public final class ChatbotHandoverInteractionAddEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, because the factory has no per-call state.
   */
  public static ChatbotHandoverInteractionAddEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotHandoverInteractionAddEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on first access through create.
   */
  private static final class InstanceHolder {
    private static final ChatbotHandoverInteractionAddEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotHandoverInteractionAddEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
