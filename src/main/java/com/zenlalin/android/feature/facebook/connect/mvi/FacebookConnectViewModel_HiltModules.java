/*
 * Registers FacebookConnectViewModel with Hilt's view model map in two halves. KeyModule adds the
 * class key to the key set, and BindsModule binds the view model as a ViewModel under that same
 * lazy class key. The two keys must match so that a lookup by class finds the binding.
 */
package com.zenlalin.android.feature.facebook.connect.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FacebookConnectViewModel_HiltModules {
  private FacebookConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FacebookConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FacebookConnectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FacebookConnectViewModel vm);
  }
}
