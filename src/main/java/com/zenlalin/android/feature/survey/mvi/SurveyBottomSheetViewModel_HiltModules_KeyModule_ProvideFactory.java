/*
 * Dagger factory for KeyModule's boolean: get and provide both delegate to KeyModule.provide, so
 * every call yields true.
 */
package com.zenlalin.android.feature.survey.mvi;

import dagger.internal.Factory;

public final class SurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static SurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SurveyBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that delays creating INSTANCE until create first touches it; class initialization
   * makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final SurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
