/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the value from the
 * static provide(), which delegates to the module, and create() returns one shared, lazily built
 * instance.
 */
package com.zenlalin.android.feature.agent.edit;

import dagger.internal.Factory;

public final class AgentEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization defers building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AgentEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
