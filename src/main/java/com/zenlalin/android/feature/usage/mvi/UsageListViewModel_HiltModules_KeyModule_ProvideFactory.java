/*
 * Supplies the key-set entry for UsageListViewModel by delegating to KeyModule.provide, which
 * returns true.
 */
package com.zenlalin.android.feature.usage.mvi;

import dagger.internal.Factory;

public final class UsageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, which the nested holder class creates the first time
    // it is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UsageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
