/*
 * Registers GeneralSettingViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed lazily by GeneralSettingViewModel.class. BindsModule adds the view model to the
 * HiltViewModelMap as a ViewModel, and KeyModule adds the same key to the key set with the value
 * true.
 */
package com.zenlalin.android.feature.generalsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralSettingViewModel_HiltModules {
  private GeneralSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so Dagger supplies the GeneralSettingViewModel and exposes it as a
     * ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GeneralSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeneralSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is always true; the key alone marks GeneralSettingViewModel in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GeneralSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
