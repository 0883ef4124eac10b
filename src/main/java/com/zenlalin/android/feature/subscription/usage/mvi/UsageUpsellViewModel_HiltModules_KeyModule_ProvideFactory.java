/*
 * Supplies the key-set flag for UsageUpsellViewModel. get boxes the result of provide, which
 * delegates to KeyModule.provide and therefore always yields true.
 */
package com.zenlalin.android.feature.subscription.usage.mvi;

import dagger.internal.Factory;

public final class UsageUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageUpsellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates one shared factory the first time create is called, relying on Java's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UsageUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageUpsellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
