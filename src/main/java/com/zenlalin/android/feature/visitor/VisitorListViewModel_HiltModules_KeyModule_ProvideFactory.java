/*
 * Dagger factory wrapping KeyModule.provide; get boxes its constant true into a Boolean.
 */
package com.zenlalin.android.feature.visitor;

import dagger.internal.Factory;

public final class VisitorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory is stateless, so one shared instance serves every caller.
   */
  public static VisitorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitorListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final VisitorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
