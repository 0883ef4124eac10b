/*
 * Registers ShopifyIntegrationViewModel with Hilt's view model map in two parts. BindsModule maps
 * the class key to the instance, typed as ViewModel. KeyModule puts the same class key into Hilt's
 * key set, marking the class as injectable. Both use LazyClassKey, so the key is the class rather
 * than a string.
 */
package com.zenlalin.android.feature.shopify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopifyIntegrationViewModel_HiltModules {
  private ShopifyIntegrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopifyIntegrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopifyIntegrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopifyIntegrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
