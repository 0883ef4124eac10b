/*
 * Registers AiSourceOptionsViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the instance into the class-keyed map of view models. KeyModule adds a matching
 * entry to the key set, so Hilt knows this class can be injected.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AiSourceOptionsViewModel_HiltModules {
  private AiSourceOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel without extra code, keyed lazily by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AiSourceOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AiSourceOptionsViewModel input);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiSourceOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the key matters.
      return true;
    }
  }
}
