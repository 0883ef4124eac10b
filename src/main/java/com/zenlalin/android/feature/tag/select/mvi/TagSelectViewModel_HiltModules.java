/*
 * Registers TagSelectViewModel with Hilt's view-model map. BindsModule binds the class as a
 * ViewModel keyed by its class. KeyModule adds that same class key to the key set, with true as
 * its value.
 */
package com.zenlalin.android.feature.tag.select.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TagSelectViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two nested modules.
   */
  private TagSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TagSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TagSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
