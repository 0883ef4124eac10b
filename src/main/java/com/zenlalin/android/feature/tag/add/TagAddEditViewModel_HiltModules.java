/*
 * Registers TagAddEditViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the same class. One module binds the view model into the map, and the other adds its key to the
 * key set.
 */
package com.zenlalin.android.feature.tag.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TagAddEditViewModel_HiltModules {
  private TagAddEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor leaves the abstract binding for Dagger to read, so no instance of
     * this module is ever made.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagAddEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TagAddEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence is used, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TagAddEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
