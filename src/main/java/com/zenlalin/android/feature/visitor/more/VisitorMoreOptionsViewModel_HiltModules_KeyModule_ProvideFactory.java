/*
 * Supplies the key-set entry for VisitorMoreOptionsViewModel by delegating to KeyModule.provide,
 * which returns true.
 */
package com.zenlalin.android.feature.visitor.more;

import dagger.internal.Factory;

public final class VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back a single shared instance; the nested holder class creates it the first time it is
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitorMoreOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
