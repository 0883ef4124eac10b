/*
 * Factory that exposes KeyModule's constant true as a boxed Boolean for the filter view model's
 * key set.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter;

import dagger.internal.Factory;

public final class ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * It holds no state, so create always hands out this one instance, created when the holder class
   * first initializes.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
