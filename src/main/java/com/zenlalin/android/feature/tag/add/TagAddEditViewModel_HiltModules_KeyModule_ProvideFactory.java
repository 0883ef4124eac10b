/*
 * Supplies the key-set flag for TagAddEditViewModel. get boxes the result of provide, which
 * forwards to KeyModule.provide and so always returns true.
 */
package com.zenlalin.android.feature.tag.add;

import dagger.internal.Factory;

public final class TagAddEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagAddEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagAddEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single factory instance is created lazily when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final TagAddEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagAddEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
