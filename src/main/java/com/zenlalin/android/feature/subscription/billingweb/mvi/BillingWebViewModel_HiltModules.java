/*
 * Registers BillingWebViewModel with Hilt's view model lookup through two Dagger modules. Both
 * modules key their entry by the view model class, and LazyClassKey defers loading that class. The
 * private constructor keeps this holder from being instantiated.
 */
package com.zenlalin.android.feature.subscription.billingweb.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillingWebViewModel_HiltModules {
  private BillingWebViewModel_HiltModules() {
  }

  /**
   * Contributes a constant true to Hilt's key set, marking the class as injectable; only the key
   * matters, not the value.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingWebViewModel.class)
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
     * Maps the same class key to the concrete view model, so a lookup by class yields a
     * BillingWebViewModel typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillingWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingWebViewModel vm);
  }
}
