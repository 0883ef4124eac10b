/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean so the StagingLoginViewModel key-set
 * entry can be requested as a binding. The create method returns one shared instance from a nested
 * holder class that is initialized lazily on first use.
 */
package com.zenlalin.android.feature.login.staginglogin.mvi;

import dagger.internal.Factory;

public final class StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StagingLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
