/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean. get() boxes the value from the static
 * provide(), which delegates to the module, and create() returns a single shared instance.
 */
package com.zenlalin.android.feature.agent.invite;

import dagger.internal.Factory;

public final class AgentInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentInviteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AgentInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
