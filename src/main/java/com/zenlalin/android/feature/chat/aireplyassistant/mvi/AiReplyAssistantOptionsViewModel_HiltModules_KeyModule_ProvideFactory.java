/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. The value is always true; only the
 * class key's presence in the key set carries meaning.
 */
package com.zenlalin.android.feature.chat.aireplyassistant.mvi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiReplyAssistantOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiReplyAssistantOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiReplyAssistantOptionsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only when create first reads INSTANCE, so the one field-less
  // factory is built lazily and then shared by every caller.
  private static final class InstanceHolder {
    private static final AiReplyAssistantOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiReplyAssistantOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
