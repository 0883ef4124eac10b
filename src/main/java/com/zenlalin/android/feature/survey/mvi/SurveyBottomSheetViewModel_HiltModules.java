/*
 * Registers SurveyBottomSheetViewModel with Hilt's view model maps: BindsModule binds the instance
 * as a ViewModel under its class key, and KeyModule adds the same class key to the key set.
 */
package com.zenlalin.android.feature.survey.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SurveyBottomSheetViewModel_HiltModules {
  private SurveyBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SurveyBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SurveyBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so entries in the key set differ only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SurveyBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
