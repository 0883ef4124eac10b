/*
 * Registers FeatureFlagsViewModel with Hilt's view model lookup. It binds the class into the
 * ViewModel map and adds a matching entry to the key set.
 */
package com.zenlalin.android.feature.devtools.featureflags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeatureFlagsViewModel_HiltModules {
  /**
   * A private constructor, because the holder only nests the two modules.
   */
  private FeatureFlagsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the FeatureFlagsViewModel class key to the injected instance as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeatureFlagsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureFlagsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set. The value true only records that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FeatureFlagsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
