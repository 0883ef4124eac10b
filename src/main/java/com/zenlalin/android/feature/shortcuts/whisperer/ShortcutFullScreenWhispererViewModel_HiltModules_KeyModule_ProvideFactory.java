/*
 * Supplies the Boolean that KeyModule adds to Hilt's view model key set for this view model.
 * create always returns the same instance, which InstanceHolder builds only when first used. get
 * boxes the value from provide, which delegates to KeyModule.provide and so is always true.
 */
package com.zenlalin.android.feature.shortcuts.whisperer;

import dagger.internal.Factory;

public final class ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortcutFullScreenWhispererViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
