/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>, and create hands out one
 * shared, stateless factory instance.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions;

import dagger.internal.Factory;

public final class OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenConversationMoreOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first access to this class, and class
   * initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
