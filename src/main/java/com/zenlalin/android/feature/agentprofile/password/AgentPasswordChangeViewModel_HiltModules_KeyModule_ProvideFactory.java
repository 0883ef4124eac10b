/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean backed by one shared instance. create()
 * returns the InstanceHolder instance, which the JVM creates the first time the holder class is
 * accessed. get() boxes the true that provide() forwards from the module.
 */
package com.zenlalin.android.feature.agentprofile.password;

import dagger.internal.Factory;

public final class AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwarding keeps the factory's value tied to KeyModule, so changing the module changes both.
    return AgentPasswordChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder makes INSTANCE lazy and created once, without explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
