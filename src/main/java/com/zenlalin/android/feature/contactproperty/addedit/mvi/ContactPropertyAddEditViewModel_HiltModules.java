/*
 * Makes ContactPropertyAddEditViewModel resolvable through Hilt's view model maps. KeyModule
 * contributes a true entry under the class key to the key set. BindsModule binds the concrete view
 * model as ViewModel into the map under that identical key, and both must use the same class key
 * for the lookup to match.
 */
package com.zenlalin.android.feature.contactproperty.addedit.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactPropertyAddEditViewModel_HiltModules {
  private ContactPropertyAddEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactPropertyAddEditViewModel.class)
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
    @LazyClassKey(ContactPropertyAddEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactPropertyAddEditViewModel vm);
  }
}
