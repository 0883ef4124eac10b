/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance from
 * InstanceHolder, and get boxes the delegated result.
 */
package com.zenlalin.android.feature.chatbot.builder.add.mvi;

import dagger.internal.Factory;

public final class ChatbotBuilderAddOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderAddOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderAddOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create first touches it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderAddOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderAddOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
