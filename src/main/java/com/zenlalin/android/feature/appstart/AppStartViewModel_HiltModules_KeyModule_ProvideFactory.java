/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean backed by a single shared instance.
 * create() returns the InstanceHolder instance, created when the holder is first accessed. get()
 * boxes the true that provide() forwards from the module.
 */
package com.zenlalin.android.feature.appstart;

import dagger.internal.Factory;

public final class AppStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwarding keeps this factory's value tied to KeyModule's.
    return AppStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first needs it, and the JVM's class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final AppStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
