/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, so get always returns true. The
 * factory is stateless, so create returns one shared instance.
 */
package com.zenlalin.android.feature.blackfriday.mvi;

import dagger.internal.Factory;

public final class BlackFridayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlackFridayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlackFridayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final BlackFridayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlackFridayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
