/*
 * Dagger factory for KeyModule's key-set entry. It delegates to KeyModule.provide and holds no
 * state, so create returns one shared instance.
 */
package com.zenlalin.android.feature.widget.root;

import dagger.internal.Factory;

public final class WidgetRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-initialization idiom: INSTANCE is built once, lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final WidgetRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
