/*
 * Exposes KeyModule's constant true as a Dagger Factory. create() always returns one shared
 * instance, and get() and provide() both end in KeyModule.provide().
 */
package com.zenlalin.android.feature.whatsnew.mvi;

import dagger.internal.Factory;

public final class WhatsNewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatsNewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhatsNewBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches the holder, and class initialization makes it
   * happen once.
   */
  private static final class InstanceHolder {
    private static final WhatsNewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
