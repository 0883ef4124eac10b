/*
 * Supplies the KeyModule flag for AppleSubscriptionViewModel as a Dagger factory. Both get and
 * provide forward to KeyModule.provide, which returns true, and create always hands back the same
 * instance.
 */
package com.zenlalin.android.feature.subscription.apple.mvi;

import dagger.internal.Factory;

public final class AppleSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppleSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppleSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder postpones building the shared instance until create first references it.
   */
  private static final class InstanceHolder {
    private static final AppleSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppleSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
