/*
 * Registers AddVisitorEmailViewModel with Hilt's view model multibindings. BindsModule places the
 * instance in the ViewModel map under its class key. KeyModule adds that class key to the key set
 * Hilt consults to recognise its view models.
 */
package com.zenlalin.android.feature.chat.emaildialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddVisitorEmailViewModel_HiltModules {
  private AddVisitorEmailViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddVisitorEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddVisitorEmailViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddVisitorEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
