/*
 * Supplies KeyModule's constant true to Dagger through one shared factory instance that all
 * callers of create receive.
 */
package com.zenlalin.android.feature.visitor.mvi;

import dagger.internal.Factory;

public final class VisitorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisitorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitorListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create first runs, and JVM class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final VisitorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
