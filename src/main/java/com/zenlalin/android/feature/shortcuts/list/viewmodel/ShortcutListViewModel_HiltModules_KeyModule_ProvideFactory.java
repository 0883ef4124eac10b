/*
 * Provides the Boolean that KeyModule contributes to Hilt's view model key set. create hands out
 * one shared instance, which InstanceHolder builds only on first use. get boxes the value from
 * provide, which delegates to KeyModule.provide and therefore always returns true.
 */
package com.zenlalin.android.feature.shortcuts.list.viewmodel;

import dagger.internal.Factory;

public final class ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortcutListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
