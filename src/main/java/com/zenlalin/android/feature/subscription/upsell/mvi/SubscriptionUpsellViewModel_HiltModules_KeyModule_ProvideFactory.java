/*
 * Presents KeyModule's constant true marker as a Dagger Factory. Both get and provide forward to
 * KeyModule.provide instead of keeping the value in a field.
 */
package com.zenlalin.android.feature.subscription.upsell.mvi;

import dagger.internal.Factory;

public final class SubscriptionUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionUpsellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the one shared instance lazily, on the first create call; with no
   * state in the factory, every create call returns that same object.
   */
  private static final class InstanceHolder {
    private static final SubscriptionUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionUpsellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
