/*
 * Registers DevToolsChatGeneratorViewModel for Hilt's view model lookup. One module binds the
 * concrete class into the ViewModel map, and the other adds its class key to the key set.
 */
package com.zenlalin.android.feature.devtools.chatgenerator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevToolsChatGeneratorViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated outside itself, because it
   * only groups the two modules.
   */
  private DevToolsChatGeneratorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected DevToolsChatGeneratorViewModel as a ViewModel map entry keyed by its
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DevToolsChatGeneratorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevToolsChatGeneratorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class key to the key set. The boolean value carries no meaning beyond
     * presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DevToolsChatGeneratorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
