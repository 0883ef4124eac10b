/*
 * Registers ShortcutListViewModel with Hilt's view model map. BindsModule maps the view model's
 * class key to the view model itself. KeyModule adds that same key, with the value true, to Hilt's
 * key set. Both entries need an identical LazyClassKey for lookup to succeed. The private
 * constructors prevent instantiation.
 */
package com.zenlalin.android.feature.shortcuts.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShortcutListViewModel_HiltModules {
  private ShortcutListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortcutListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShortcutListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortcutListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
