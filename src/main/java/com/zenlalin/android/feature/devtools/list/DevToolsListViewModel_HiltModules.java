/*
 * Registers DevToolsListViewModel with Hilt's view model maps in two parts. BindsModule maps the
 * class key to the ViewModel binding itself. KeyModule adds the same key to the key set Hilt
 * reads.
 */
package com.zenlalin.android.feature.devtools.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevToolsListViewModel_HiltModules {
  private DevToolsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevToolsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevToolsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevToolsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no choice; the entry exists so that the key appears in the set.
      return true;
    }
  }
}
