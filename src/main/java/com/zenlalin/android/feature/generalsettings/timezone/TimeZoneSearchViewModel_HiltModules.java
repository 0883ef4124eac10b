/*
 * Registers TimeZoneSearchViewModel with Hilt's ViewModel multibinding maps under a lazy class
 * key. BindsModule maps that key to the injected instance, typed as ViewModel. KeyModule adds the
 * same key to the key-set map with the value true, which marks the class as a known Hilt
 * ViewModel.
 */
package com.zenlalin.android.feature.generalsettings.timezone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeZoneSearchViewModel_HiltModules {
  private TimeZoneSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeZoneSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeZoneSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeZoneSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
