/*
 * Dagger Factory for the key-set entry of ChatbotBuilderLeadgenPropertyAddEditViewModel. get()
 * boxes the result of provide(), which forwards to KeyModule.provide(), and create() returns the
 * shared instance.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this class is first touched by create(). Because the
  // factory holds no state, one instance can be handed to every caller.
  private static final class InstanceHolder {
    private static final ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
