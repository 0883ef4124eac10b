/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. create hands out a single instance kept
 * in InstanceHolder, and get boxes what provide returns.
 */
package com.zenlalin.android.feature.chatbot.builder.addon.mvi;

import dagger.internal.Factory;

public final class ChatbotBuilderAddonEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderAddonEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderAddonEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single instance lazily on first use of create, and JVM class
   * loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderAddonEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderAddonEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
