/*
 * Registers AuthenticationViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class to the key set of known view models. BindsModule maps the same class
 * key to the instance as a plain ViewModel.
 */
package com.zenlalin.android.feature.authentication.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthenticationViewModel_HiltModules {
  private AuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthenticationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthenticationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }
}
