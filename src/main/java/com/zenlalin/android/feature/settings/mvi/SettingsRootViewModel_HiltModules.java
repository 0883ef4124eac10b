/*
 * Registers SettingsRootViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the view model instance, typed as ViewModel. KeyModule adds the same class key to
 * the key set so that Hilt treats the class as injectable. Both use LazyClassKey, so the map key
 * is the class itself.
 */
package com.zenlalin.android.feature.settings.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsRootViewModel_HiltModules {
  private SettingsRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsRootViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsRootViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
