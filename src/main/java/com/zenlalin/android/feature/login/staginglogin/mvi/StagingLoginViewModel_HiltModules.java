/*
 * Registers StagingLoginViewModel with Hilt's ViewModel multibinding maps under a lazy class key.
 * BindsModule binds that key to the injected instance as a ViewModel. KeyModule adds the same key
 * to the key-set map with the value true, listing the class as a known Hilt ViewModel.
 */
package com.zenlalin.android.feature.login.staginglogin.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StagingLoginViewModel_HiltModules {
  private StagingLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StagingLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StagingLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StagingLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
