/*
 * Registers AppleSubscriptionViewModel in Hilt's view model map through two Dagger modules that
 * use the same class key. BindsModule supplies the injected instance as a ViewModel, and KeyModule
 * puts that key into the key set.
 */
package com.zenlalin.android.feature.subscription.apple.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppleSubscriptionViewModel_HiltModules {
  private AppleSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppleSubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppleSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the entry contributes nothing beyond its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppleSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
