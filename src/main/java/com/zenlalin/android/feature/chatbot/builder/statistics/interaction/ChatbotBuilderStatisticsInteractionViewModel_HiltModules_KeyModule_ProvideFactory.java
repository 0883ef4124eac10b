/*
 * Factory that exposes KeyModule's constant true as a boxed Boolean for the interaction view
 * model's key set.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction;

import dagger.internal.Factory;

public final class ChatbotBuilderStatisticsInteractionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderStatisticsInteractionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderStatisticsInteractionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is stateless, so create always returns this single instance, built on first holder
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderStatisticsInteractionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderStatisticsInteractionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
