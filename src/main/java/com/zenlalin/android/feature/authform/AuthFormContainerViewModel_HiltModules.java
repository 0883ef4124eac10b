/*
 * Registers AuthFormContainerViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule puts the class into the key set of known view models. BindsModule maps the same class
 * key to the instance as a ViewModel.
 */
package com.zenlalin.android.feature.authform;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthFormContainerViewModel_HiltModules {
  private AuthFormContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's membership in the set matters; the true value itself is not used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthFormContainerViewModel.class)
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
    @LazyClassKey(AuthFormContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthFormContainerViewModel vm);
  }
}
