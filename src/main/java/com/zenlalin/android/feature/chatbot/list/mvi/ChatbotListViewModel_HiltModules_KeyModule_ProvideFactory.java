/*
 * Provides the key-set entry for ChatbotListViewModel as a Factory<Boolean>, forwarding to
 * KeyModule.provide(), which always returns true.
 */
package com.zenlalin.android.feature.chatbot.list.mvi;

import dagger.internal.Factory;

public final class ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of create(), without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
