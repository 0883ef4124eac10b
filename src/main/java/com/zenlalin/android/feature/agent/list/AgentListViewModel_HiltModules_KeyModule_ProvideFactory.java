/*
 * Dagger factory for KeyModule's boolean binding. get() and provide() both delegate to
 * KeyModule.provide(), and create() hands out one shared instance held in a lazily loaded holder
 * class.
 */
package com.zenlalin.android.feature.agent.list;

import dagger.internal.Factory;

public final class AgentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AgentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
