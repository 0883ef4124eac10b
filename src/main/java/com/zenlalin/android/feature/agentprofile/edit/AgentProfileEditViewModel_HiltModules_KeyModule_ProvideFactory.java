/*
 * Dagger factory for the AgentProfileEditViewModel KeyModule binding, which always provides true.
 * get() boxes the result of provide(), which delegates to KeyModule, and create() returns one
 * shared instance kept in a lazily initialised holder class.
 */
package com.zenlalin.android.feature.agentprofile.edit;

import dagger.internal.Factory;

public final class AgentProfileEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentProfileEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentProfileEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AgentProfileEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentProfileEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
