/*
 * Supplies KeyModule's constant true as a Dagger Factory. Because the factory holds no state,
 * create always returns the one shared instance.
 */
package com.zenlalin.android.feature.authentication.mvi;

import dagger.internal.Factory;

public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first reads it, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
