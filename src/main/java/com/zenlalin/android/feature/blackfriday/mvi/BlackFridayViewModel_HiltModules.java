/*
 * Registers BlackFridayViewModel with Hilt's view model support. BindsModule adds the instance to
 * the class-keyed ViewModel map, and KeyModule adds the same class key to the key set Hilt checks.
 */
package com.zenlalin.android.feature.blackfriday.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlackFridayViewModel_HiltModules {
  private BlackFridayViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BlackFridayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BlackFridayViewModel input);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlackFridayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value carries no meaning.
      return true;
    }
  }
}
