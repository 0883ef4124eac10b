/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean that returns true on every get. create
 * returns one shared instance, since the factory is stateless.
 */
package com.zenlalin.android.feature.aichatbot.list.mvi;

import dagger.internal.Factory;

public final class AiChatbotListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiChatbotListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiChatbotListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to the holder class. JVM class initialization guarantees that happens
     * only once.
     */
    private static final AiChatbotListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiChatbotListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
