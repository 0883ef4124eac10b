/*
 * Dagger factory for KeyModule's key-set entry. It delegates to KeyModule.provide and keeps no
 * state, so create returns one shared instance.
 */
package com.zenlalin.android.feature.widget.design;

import dagger.internal.Factory;

public final class WidgetDesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetDesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetDesignViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-initialization idiom: the JVM builds INSTANCE once, lazily, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final WidgetDesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetDesignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
