/*
 * Wraps KeyModule's key set entry for FacebookConnectViewModel as a Dagger factory. Both get and
 * provide forward to KeyModule.provide, which always yields true. create returns one shared
 * instance held in a nested holder class, so it is built only when create is first called.
 */
package com.zenlalin.android.feature.facebook.connect.mvi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacebookConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacebookConnectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FacebookConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
