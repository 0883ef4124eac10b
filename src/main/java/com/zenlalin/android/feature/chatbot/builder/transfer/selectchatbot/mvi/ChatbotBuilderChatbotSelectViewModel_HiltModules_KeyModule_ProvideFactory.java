/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide return
 * true. create always returns one shared instance, which works because the factory keeps no state
 * between calls.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi;

import dagger.internal.Factory;

public final class ChatbotBuilderChatbotSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderChatbotSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderChatbotSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, relying on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderChatbotSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderChatbotSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
