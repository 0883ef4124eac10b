/*
 * Wraps KeyModule's constant true marker in a Dagger Factory, and both get() and the static
 * provide() delegate to KeyModule.provide.
 */
package com.zenlalin.android.feature.chatbot.options;

import dagger.internal.Factory;

public final class ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, so every create() call returns the same lazily built INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
