/*
 * Registers TagListViewModel with Hilt's view model lookup using two Dagger modules under one
 * class key. The first module binds the view model into the map, and the second marks its key in
 * the key set.
 */
package com.zenlalin.android.feature.tag.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TagListViewModel_HiltModules {
  private TagListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this module abstract-only, so Dagger reads just the binding
     * method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TagListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TagListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
