/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, reused through one shared instance.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit;

import dagger.internal.Factory;

public final class ChatbotHandoverAddEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotHandoverAddEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotHandoverAddEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call, with no explicit locking, and the
   * factory keeps no state to share.
   */
  private static final class InstanceHolder {
    private static final ChatbotHandoverAddEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotHandoverAddEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
