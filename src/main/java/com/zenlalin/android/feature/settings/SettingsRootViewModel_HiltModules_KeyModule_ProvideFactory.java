/*
 * Supplies KeyModule's boolean marker through Dagger's Factory interface, passing every call on to
 * KeyModule.provide(), which always returns true.
 */
package com.zenlalin.android.feature.settings;

import dagger.internal.Factory;

public final class SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only when create() first uses it, so one shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
