/*
 * Exposes KeyModule's constant true marker as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide instead of storing the value.
 */
package com.zenlalin.android.feature.subscription.billingweb.mvi;

import dagger.internal.Factory;

public final class BillingWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillingWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single shared instance on first access to create; the factory
   * holds no state, so every create call returns that same object.
   */
  private static final class InstanceHolder {
    private static final BillingWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
