/*
 * Hands KeyModule's constant true to Dagger, boxed as a Boolean by get(). create() returns a
 * single shared instance from a nested holder class, which the JVM initialises once, on first
 * access.
 */
package com.zenlalin.android.feature.conversations.open;

import dagger.internal.Factory;

public final class OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenConversationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
