/*
 * Registers UsageUpsellViewModel with Hilt's view model lookup through two Dagger modules that
 * share the same class key. BindsModule puts the view model into the Hilt view model map, and
 * KeyModule records that class key in the matching key set.
 */
package com.zenlalin.android.feature.subscription.usage.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsageUpsellViewModel_HiltModules {
  private UsageUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor means Dagger only reads the abstract binding and never creates an
     * instance of this module.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsageUpsellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsageUpsellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UsageUpsellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
