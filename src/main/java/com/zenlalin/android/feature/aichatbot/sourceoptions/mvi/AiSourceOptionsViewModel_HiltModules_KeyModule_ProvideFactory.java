/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, so get always returns true. The
 * factory holds no state, so create hands out one shared instance.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions.mvi;

import dagger.internal.Factory;

public final class AiSourceOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiSourceOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiSourceOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates this instance once, on the first create call, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AiSourceOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiSourceOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
