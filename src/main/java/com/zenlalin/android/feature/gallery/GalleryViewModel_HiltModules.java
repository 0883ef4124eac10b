/*
 * Registers GalleryViewModel with Hilt's view model lookup through two Dagger modules, both keyed
 * by GalleryViewModel.class. BindsModule maps that key to the view model as a ViewModel in the
 * HiltViewModelMap, and KeyModule puts the same key, with the value true, into the map's key set.
 */
package com.zenlalin.android.feature.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the entry's key, not its value, is what names the view model.
      return true;
    }
  }
}
