/*
 * Hooks ContactHubViewModel into Hilt's view model lookup. KeyModule marks its class as a member
 * of the key set, while BindsModule exposes the concrete instance as a ViewModel under the same
 * class key.
 */
package com.zenlalin.android.feature.contacthub.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactHubViewModel_HiltModules {
  private ContactHubViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactHubViewModel.class)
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
    @LazyClassKey(ContactHubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactHubViewModel vm);
  }
}
