/*
 * Supplies the key-set marker for DevToolsAnalyticsViewModel through one shared factory object
 * that holds no state.
 */
package com.zenlalin.android.feature.devtools.analytics.mvi;

import dagger.internal.Factory;

public final class DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true that provide() returns.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same holder instance.
   */
  public static DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevToolsAnalyticsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this class, under its
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
