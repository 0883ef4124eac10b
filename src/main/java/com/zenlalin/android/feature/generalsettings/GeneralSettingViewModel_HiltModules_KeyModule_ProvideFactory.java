/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean> for GeneralSettingViewModel's
 * key-set entry. create returns the one shared instance from InstanceHolder, which is built on
 * first use, and both get and provide delegate to KeyModule.provide.
 */
package com.zenlalin.android.feature.generalsettings;

import dagger.internal.Factory;

public final class GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create is first called, and class initialization
   * builds it only once.
   */
  private static final class InstanceHolder {
    private static final GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
