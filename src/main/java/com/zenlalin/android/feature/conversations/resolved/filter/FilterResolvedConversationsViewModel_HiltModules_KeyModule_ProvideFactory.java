/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>, and create returns one
 * shared, stateless factory instance.
 */
package com.zenlalin.android.feature.conversations.resolved.filter;

import dagger.internal.Factory;

public final class FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterResolvedConversationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first access to this class, and class
   * initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
