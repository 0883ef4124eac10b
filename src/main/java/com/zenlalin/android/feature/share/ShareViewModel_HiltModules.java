/*
 * Registers ShareViewModel with Hilt's view model map in two parts. BindsModule maps the class key
 * to the instance, typed as ViewModel. KeyModule puts the same class key into the key set so that
 * Hilt recognises the class as injectable. LazyClassKey makes the class itself the key.
 */
package com.zenlalin.android.feature.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
