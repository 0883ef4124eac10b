/*
 * Registers WidgetDesignViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the instance into the multibound ViewModel map under its class key. KeyModule
 * adds the same key to the key set, which marks the class as injectable. LazyClassKey keys by
 * class name, so the ViewModel class is not loaded up front.
 */
package com.zenlalin.android.feature.widget.design;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WidgetDesignViewModel_HiltModules {
  private WidgetDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WidgetDesignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetDesignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WidgetDesignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
