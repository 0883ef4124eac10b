/*
 * Registers VisitorProfileViewModel with Hilt's view-model multibindings. BindsModule puts the
 * injectable view model into the ViewModel map under its class key, and KeyModule adds the same
 * key to the key set.
 */
package com.zenlalin.android.feature.visitorprofile.profile.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VisitorProfileViewModel_HiltModules {
  private VisitorProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract bind method maps the class key to the view model that Dagger injects, without
     * adding any construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VisitorProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VisitorProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is fixed; only the presence of the key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VisitorProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
