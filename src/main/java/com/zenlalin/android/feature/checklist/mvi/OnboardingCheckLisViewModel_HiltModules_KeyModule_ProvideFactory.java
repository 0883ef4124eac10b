/*
 * Supplies KeyModule's key-set marker as a Dagger factory and shares one instance through a holder
 * class that loads on first use.
 */
package com.zenlalin.android.feature.checklist.mvi;

import dagger.internal.Factory;

public final class OnboardingCheckLisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of the static provide into a Boolean.
    return provide();
  }

  public static OnboardingCheckLisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingCheckLisViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, on the first create call.
   */
  private static final class InstanceHolder {
    private static final OnboardingCheckLisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingCheckLisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
