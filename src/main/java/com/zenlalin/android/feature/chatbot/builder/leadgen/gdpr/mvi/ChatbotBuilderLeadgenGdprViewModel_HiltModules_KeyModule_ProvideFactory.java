/*
 * Dagger Factory for the GDPR view model's key-set entry. get() and the static provide() both
 * forward to KeyModule.provide(), and create() returns one shared instance.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotBuilderLeadgenGdprViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBuilderLeadgenGdprViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotBuilderLeadgenGdprViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is created on first use of this nested class. The factory has no fields, so a
  // single shared instance serves all callers of create().
  private static final class InstanceHolder {
    private static final ChatbotBuilderLeadgenGdprViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderLeadgenGdprViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
