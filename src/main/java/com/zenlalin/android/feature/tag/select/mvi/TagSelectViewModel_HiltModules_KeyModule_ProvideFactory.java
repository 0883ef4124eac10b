/*
 * Supplies the key-set entry for TagSelectViewModel by delegating to KeyModule.provide, which
 * returns true.
 */
package com.zenlalin.android.feature.tag.select.mvi;

import dagger.internal.Factory;

public final class TagSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, which the nested holder class creates the first time
    // it is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TagSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
