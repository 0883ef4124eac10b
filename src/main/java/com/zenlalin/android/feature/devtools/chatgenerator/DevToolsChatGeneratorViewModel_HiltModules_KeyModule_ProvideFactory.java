/*
 * Provides the key-set marker for DevToolsChatGeneratorViewModel from a single shared, stateless
 * factory instance.
 */
package com.zenlalin.android.feature.devtools.chatgenerator;

import dagger.internal.Factory;

public final class DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns the boxed result of provide(), which is always true.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which the nested holder creates on first use.
   */
  public static DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevToolsChatGeneratorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The class-initialization rules of the JVM build INSTANCE exactly once, the first time create()
   * reaches this holder.
   */
  private static final class InstanceHolder {
    private static final DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
