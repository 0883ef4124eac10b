/*
 * Supplies the KeyModule flag for SmartHubViewModel as a Dagger factory. Both get and provide
 * forward to KeyModule.provide, which returns true, and create hands back one shared instance.
 */
package com.zenlalin.android.feature.smarthub.mvi;

import dagger.internal.Factory;

public final class SmartHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmartHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartHubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final SmartHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
