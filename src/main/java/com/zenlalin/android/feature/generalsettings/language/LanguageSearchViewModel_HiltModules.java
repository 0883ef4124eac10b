/*
 * Registers LanguageSearchViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed lazily by LanguageSearchViewModel.class. BindsModule contributes the view model to the
 * HiltViewModelMap as a ViewModel, and KeyModule adds the same key to the map's key set with the
 * value true.
 */
package com.zenlalin.android.feature.generalsettings.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageSearchViewModel_HiltModules {
  private LanguageSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LanguageSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; only the class key carries meaning for this set entry.
      return true;
    }
  }
}
