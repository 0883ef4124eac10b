/*
 * Holds two Dagger modules that register AppSharedPreferencesViewModel with Hilt's view model
 * lookup, both keyed by the view model class through LazyClassKey. BindsModule puts the view model
 * into the HiltViewModelMap under that key, and KeyModule adds the same key to the map's key set
 * with the value true.
 */
package com.zenlalin.android.feature.devtools.preferences.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppSharedPreferencesViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private AppSharedPreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so Dagger supplies the AppSharedPreferencesViewModel and exposes it
     * as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppSharedPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppSharedPreferencesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; the class key is what identifies the view model in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppSharedPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
