/*
 * Registers DevToolsAnalyticsViewModel with Hilt's view model lookup in two parts: a binding of
 * the class into the ViewModel map, and a marker entry for the same key in the key set.
 */
package com.zenlalin.android.feature.devtools.analytics.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevToolsAnalyticsViewModel_HiltModules {
  /**
   * The private constructor stops outside code from creating the holder, which only nests the two
   * modules.
   */
  private DevToolsAnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected view model, so a lookup of ViewModel under that key
     * yields a DevToolsAnalyticsViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DevToolsAnalyticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevToolsAnalyticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set. The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DevToolsAnalyticsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
