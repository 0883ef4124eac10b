/*
 * Wraps KeyModule's key set entry for FacebookRootViewModel as a Dagger factory. Both get and
 * provide forward to KeyModule.provide, which always yields true. create returns one shared
 * instance held in a nested holder class, built only when create is first called.
 */
package com.zenlalin.android.feature.facebook.root.mvi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacebookRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacebookRootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FacebookRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
