/*
 * Registers ContactPropertyListViewModel with Hilt in two maps keyed by its class. KeyModule adds
 * the class to the key set with a value that is always true. BindsModule maps the same key to the
 * ViewModel instance under the ViewModel type.
 */
package com.zenlalin.android.feature.contactproperty.list.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register ContactPropertyListViewModel in the ViewModel multibinding map.
 */
public final class ContactPropertyListViewModel_HiltModules {
  /**
   * Only the nested modules are used, so this holder class is never instantiated.
   */
  private ContactPropertyListViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ContactPropertyListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ContactPropertyListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactPropertyListViewModel vm);
  }
}
