/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get and the static provide both
 * return true. create always returns one shared instance, since the factory keeps no state.
 */
package com.zenlalin.android.feature.chatbot.template;

import dagger.internal.Factory;

public final class ChatbotTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotTemplateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, using the JVM's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ChatbotTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
