/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean so the key-set entry can be requested as
 * a binding. The create method hands out one shared instance from a nested holder class that is
 * initialized lazily.
 */
package com.zenlalin.android.feature.inappupdate;

import dagger.internal.Factory;

public final class InAppUpDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InAppUpDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppUpDateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InAppUpDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppUpDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
