/*
 * Registers VisitorEditViewModel for Hilt's view model lookup. BindsModule maps its class key to
 * the view model. KeyModule adds the same class key with the value true to the key set that marks
 * which view models can be built.
 */
package com.zenlalin.android.feature.visitorprofile.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VisitorEditViewModel_HiltModules {
  private VisitorEditViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VisitorEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VisitorEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VisitorEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
