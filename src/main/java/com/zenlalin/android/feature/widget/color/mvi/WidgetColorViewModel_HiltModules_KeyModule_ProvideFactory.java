/*
 * Exposes KeyModule's constant true as a Dagger Factory. create() always returns one shared
 * instance, and get() and provide() both end in KeyModule.provide().
 */
package com.zenlalin.android.feature.widget.color.mvi;

import dagger.internal.Factory;

public final class WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetColorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches the holder class, and the JVM makes that
   * happen once.
   */
  private static final class InstanceHolder {
    private static final WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
