/*
 * Registers SmartHubViewModel in Hilt's view model map through two Dagger modules, both keyed by
 * the SmartHubViewModel class. BindsModule supplies the injected instance as a ViewModel, and
 * KeyModule adds the same key to the key set.
 */
package com.zenlalin.android.feature.smarthub.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmartHubViewModel_HiltModules {
  private SmartHubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to its ViewModel supertype, so no factory method body is
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SmartHubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmartHubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmartHubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
