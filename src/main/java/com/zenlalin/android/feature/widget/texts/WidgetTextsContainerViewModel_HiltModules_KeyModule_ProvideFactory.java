/*
 * Dagger factory for KeyModule's key-set entry. It delegates to KeyModule.provide and keeps no
 * state, so create hands out a single shared instance.
 */
package com.zenlalin.android.feature.widget.texts;

import dagger.internal.Factory;

public final class WidgetTextsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetTextsContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetTextsContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-initialization idiom: the JVM creates INSTANCE once, lazily, the first time create reads
   * it.
   */
  private static final class InstanceHolder {
    private static final WidgetTextsContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetTextsContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
