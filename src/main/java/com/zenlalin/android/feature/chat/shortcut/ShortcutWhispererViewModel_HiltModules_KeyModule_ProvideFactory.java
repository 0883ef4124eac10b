/*
 * Supplies the key-set entry for ShortcutWhispererViewModel as a Factory<Boolean>. It delegates to
 * KeyModule.provide(), which always returns true.
 */
package com.zenlalin.android.feature.chat.shortcut;

import dagger.internal.Factory;

public final class ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortcutWhispererViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first create() call, so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    private static final ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
