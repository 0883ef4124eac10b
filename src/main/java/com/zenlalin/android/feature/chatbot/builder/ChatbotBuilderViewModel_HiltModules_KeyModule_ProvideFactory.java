/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, so get always returns true. The
 * factory has no state, so create shares one instance.
 */
package com.zenlalin.android.feature.chatbot.builder;

import dagger.internal.Factory;

public final class ChatbotBuilderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
