/*
 * Registers VisitorListViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into the view model map keyed by its class. KeyModule adds that same class key to the key set
 * with the value true.
 */
package com.zenlalin.android.feature.visitor.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VisitorListViewModel_HiltModules {
  private VisitorListViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VisitorListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VisitorListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VisitorListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
