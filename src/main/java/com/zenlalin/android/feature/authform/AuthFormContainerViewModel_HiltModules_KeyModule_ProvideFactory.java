/*
 * Supplies KeyModule's constant true as a Dagger Factory. Since the factory holds no state, create
 * always returns one shared instance.
 */
package com.zenlalin.android.feature.authform;

import dagger.internal.Factory;

public final class AuthFormContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthFormContainerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthFormContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the instance until create first touches it, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AuthFormContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthFormContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
