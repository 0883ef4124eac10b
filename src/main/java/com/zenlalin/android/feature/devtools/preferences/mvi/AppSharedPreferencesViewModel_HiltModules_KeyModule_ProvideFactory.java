/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>. create returns one shared
 * instance held in InstanceHolder, and both get and the static provide delegate to
 * KeyModule.provide.
 */
package com.zenlalin.android.feature.devtools.preferences.mvi;

import dagger.internal.Factory;

public final class AppSharedPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result so that it fits Factory<Boolean>.
    return provide();
  }

  public static AppSharedPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSharedPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is built on the first call to create, and JVM class initialization
   * makes sure it is built only once, even when callers run concurrently.
   */
  private static final class InstanceHolder {
    private static final AppSharedPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSharedPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
