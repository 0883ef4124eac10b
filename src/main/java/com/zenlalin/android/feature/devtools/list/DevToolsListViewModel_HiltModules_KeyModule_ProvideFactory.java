/*
 * Supplies KeyModule's boolean marker through Dagger's Factory interface, passing every call on to
 * KeyModule.provide(), which always returns true.
 */
package com.zenlalin.android.feature.devtools.list;

import dagger.internal.Factory;

public final class DevToolsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevToolsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevToolsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only when create() first uses it, so one shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final DevToolsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevToolsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
