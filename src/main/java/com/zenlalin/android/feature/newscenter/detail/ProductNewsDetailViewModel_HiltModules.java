/*
 * Registers ProductNewsDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class key to the key set that marks it as injectable. BindsModule maps the
 * same key to the ProductNewsDetailViewModel binding, exposed as a ViewModel. The two keys must
 * match for the view model to be resolved.
 */
package com.zenlalin.android.feature.newscenter.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductNewsDetailViewModel_HiltModules {
  private ProductNewsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductNewsDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductNewsDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductNewsDetailViewModel vm);
  }
}
