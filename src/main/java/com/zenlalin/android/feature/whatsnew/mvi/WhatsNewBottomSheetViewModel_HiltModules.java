/*
 * Registers WhatsNewBottomSheetViewModel with Hilt's view-model multibindings. BindsModule maps
 * its class key to the injectable view model, and KeyModule adds the same key to the key set.
 */
package com.zenlalin.android.feature.whatsnew.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WhatsNewBottomSheetViewModel_HiltModules {
  private WhatsNewBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key through an abstract bind, with
     * no construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WhatsNewBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WhatsNewBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is constant; Hilt relies on the key being present, not on this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WhatsNewBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
