/*
 * Supplies the key-set flag for TagListViewModel. get boxes the result of provide, which delegates
 * to KeyModule.provide and so always yields true.
 */
package com.zenlalin.android.feature.tag.list;

import dagger.internal.Factory;

public final class TagListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class gives one shared factory, created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final TagListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
