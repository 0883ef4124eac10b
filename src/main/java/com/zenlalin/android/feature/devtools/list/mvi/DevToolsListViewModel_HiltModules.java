/*
 * Registers DevToolsListViewModel with Hilt's view model lookup. It binds the class into the
 * ViewModel map and adds a matching marker to the key set.
 */
package com.zenlalin.android.feature.devtools.list.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevToolsListViewModel_HiltModules {
  /**
   * A private constructor, because the holder only groups the two modules.
   */
  private DevToolsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected DevToolsListViewModel as the ViewModel map entry for its class key.
     */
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

    /**
     * Adds the same class key to the key set. The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DevToolsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
