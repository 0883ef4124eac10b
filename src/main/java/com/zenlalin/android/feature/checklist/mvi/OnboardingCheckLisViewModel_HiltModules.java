/*
 * Registers OnboardingCheckLisViewModel with Hilt's view model maps through two Dagger modules
 * keyed by the same class. KeyModule adds the class to the key set, and BindsModule maps that same
 * key to the concrete view model as a ViewModel.
 */
package com.zenlalin.android.feature.checklist.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingCheckLisViewModel_HiltModules {
  private OnboardingCheckLisViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingCheckLisViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; only the presence of the key matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingCheckLisViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingCheckLisViewModel vm);
  }
}
