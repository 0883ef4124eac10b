/*
 * Registers AppearanceViewModel with Hilt's view model map through two Dagger modules keyed by the
 * same LazyClassKey. BindsModule contributes the view model itself as a ViewModel entry. KeyModule
 * contributes the class key to the HiltViewModelMap key set with the value true.
 */
package com.zenlalin.android.feature.appearance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppearanceViewModel_HiltModules {
  private AppearanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppearanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppearanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppearanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed true. Only the key this entry is stored under varies between modules.
      return true;
    }
  }
}
