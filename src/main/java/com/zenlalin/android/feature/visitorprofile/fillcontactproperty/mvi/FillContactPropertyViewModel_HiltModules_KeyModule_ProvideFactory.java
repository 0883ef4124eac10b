/*
 * Supplies KeyModule's constant true to Dagger for the FillContactPropertyViewModel key. get boxes
 * the primitive result into a Boolean.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi;

import dagger.internal.Factory;

public final class FillContactPropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FillContactPropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FillContactPropertyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class makes JVM class initialization create the single shared instance once, on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final FillContactPropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FillContactPropertyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
