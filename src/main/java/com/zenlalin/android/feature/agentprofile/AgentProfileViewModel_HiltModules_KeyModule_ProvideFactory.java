/*
 * Dagger factory for the AgentProfileViewModel KeyModule binding, which always provides true.
 * get() boxes the result of provide(), which delegates to KeyModule, and create() returns one
 * shared instance from a lazily initialised holder class.
 */
package com.zenlalin.android.feature.agentprofile;

import dagger.internal.Factory;

public final class AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
