/*
 * Supplies the Boolean that KeyModule adds to Hilt's view model key set. create returns one shared
 * instance, which the InstanceHolder class builds only when it is first used. get boxes the result
 * of provide, which calls KeyModule.provide and so always yields true.
 */
package com.zenlalin.android.feature.shortcuts.edit;

import dagger.internal.Factory;

public final class ShortcutAddEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortcutAddEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortcutAddEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShortcutAddEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutAddEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
