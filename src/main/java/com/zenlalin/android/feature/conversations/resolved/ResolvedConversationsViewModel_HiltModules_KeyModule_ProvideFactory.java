/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>, and create returns a single
 * shared, stateless instance.
 */
package com.zenlalin.android.feature.conversations.resolved;

import dagger.internal.Factory;

public final class ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResolvedConversationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on first access to this class, and that
   * initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
