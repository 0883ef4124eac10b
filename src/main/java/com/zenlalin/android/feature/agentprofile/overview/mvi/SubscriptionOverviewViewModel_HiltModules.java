/*
 * Registers SubscriptionOverviewViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the instance into a map keyed by its class. KeyModule adds the same
 * class key, with the value true, to a separate key set. Both use the same LazyClassKey so their
 * entries match.
 */
package com.zenlalin.android.feature.agentprofile.overview.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionOverviewViewModel_HiltModules {
  private SubscriptionOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data, so the key itself is what this entry contributes.
      return true;
    }
  }
}
