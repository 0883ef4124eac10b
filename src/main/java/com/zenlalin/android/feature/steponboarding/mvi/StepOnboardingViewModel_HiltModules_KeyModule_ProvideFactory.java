/*
 * Supplies the KeyModule flag for StepOnboardingViewModel as a Dagger factory. Both get and
 * provide forward to KeyModule.provide, which returns true, and create returns one shared
 * instance.
 */
package com.zenlalin.android.feature.steponboarding.mvi;

import dagger.internal.Factory;

public final class StepOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StepOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StepOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create first uses it.
   */
  private static final class InstanceHolder {
    private static final StepOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
