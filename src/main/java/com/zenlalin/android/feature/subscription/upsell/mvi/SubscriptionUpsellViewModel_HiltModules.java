/*
 * Registers SubscriptionUpsellViewModel for Hilt's view model lookup through two Dagger modules.
 * Both modules key their entry by the view model class, and LazyClassKey defers loading that class
 * until it is needed. The outer class only groups the modules and cannot be instantiated.
 */
package com.zenlalin.android.feature.subscription.upsell.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionUpsellViewModel_HiltModules {
  private SubscriptionUpsellViewModel_HiltModules() {
  }

  /**
   * Adds a constant true to Hilt's key set under this class key; only the key's presence counts.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionUpsellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under the same key, so a lookup by
     * class returns a SubscriptionUpsellViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionUpsellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionUpsellViewModel vm);
  }
}
