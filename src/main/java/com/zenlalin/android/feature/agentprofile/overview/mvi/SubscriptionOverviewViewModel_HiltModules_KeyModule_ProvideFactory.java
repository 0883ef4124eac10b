/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean that yields true on every get. create
 * hands out one shared instance, which is fine because the factory holds no state.
 */
package com.zenlalin.android.feature.agentprofile.overview.mvi;

import dagger.internal.Factory;

public final class SubscriptionOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory type.
    return provide();
  }

  public static SubscriptionOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers construction until create is first called. JVM class initialization
     * then builds it once, even across threads.
     */
    private static final SubscriptionOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
