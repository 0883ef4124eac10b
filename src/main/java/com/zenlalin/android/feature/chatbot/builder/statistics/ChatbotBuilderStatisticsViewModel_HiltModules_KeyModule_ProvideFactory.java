/*
 * Factory that hands out KeyModule's constant true as a boxed Boolean.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics;

import dagger.internal.Factory;

public final class ChatbotBuilderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so create always returns this one instance, which the JVM builds
   * when the holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
