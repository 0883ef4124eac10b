/*
 * Hands KeyModule's constant true to Dagger for the VisitorEditViewModel key through a single
 * shared factory.
 */
package com.zenlalin.android.feature.visitorprofile.edit;

import dagger.internal.Factory;

public final class VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitorEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates this instance once, the first time create touches the holder.
   */
  private static final class InstanceHolder {
    private static final VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
