/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide return
 * its value, true. create always returns one shared instance, which works because the factory
 * holds no state.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.mvi;

import dagger.internal.Factory;

public final class ChatbotBuilderTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderTransferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, using the JVM's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
