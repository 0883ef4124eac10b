/*
 * Registers WidgetRootViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule binds the instance into the multibound ViewModel map under its class key. KeyModule
 * puts that key into the key set, which marks the class as injectable. LazyClassKey keys by class
 * name, so the class is not loaded early.
 */
package com.zenlalin.android.feature.widget.root;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WidgetRootViewModel_HiltModules {
  private WidgetRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WidgetRootViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WidgetRootViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
