/*
 * Dagger Factory for KeyModule's key-set entry. get() and the static provide() both forward to
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotBuilderInteractionEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderInteractionEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderInteractionEditViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first access, so INSTANCE is built lazily on the first
  // create() call. The factory has no fields, so that single instance serves every caller.
  private static final class InstanceHolder {
    private static final ChatbotBuilderInteractionEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderInteractionEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
