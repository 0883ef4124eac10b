/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean. create returns a single shared
 * instance from InstanceHolder, and get boxes the result of provide.
 */
package com.zenlalin.android.feature.chatbot.builder.group;

import dagger.internal.Factory;

public final class GroupsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupsSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the shared instance lazily on first access, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
