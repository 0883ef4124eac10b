/*
 * Registers FillContactPropertyViewModel for Hilt's view model lookup. BindsModule places it in
 * the view model map under its class key. KeyModule puts true under the same key in the key set,
 * and the two keys must match for the lookup to pair them.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FillContactPropertyViewModel_HiltModules {
  private FillContactPropertyViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FillContactPropertyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FillContactPropertyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FillContactPropertyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
