/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean and shares one instance of the wrapper.
 * create() returns the instance held by InstanceHolder. The JVM initializes that holder on its
 * first access. get() boxes the true returned by provide().
 */
package com.zenlalin.android.feature.agentprofile.groups.adapter;

import dagger.internal.Factory;

public final class AgentGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so this factory and KeyModule cannot return different values.
    return AgentGroupsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final AgentGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
