/*
 * Registers AgentProfileViewModel with Hilt's view model map. BindsModule binds the class, under a
 * lazy class key, to its ViewModel instance. KeyModule places the same key in the key set with a
 * constant true value, so both modules must use the same key class.
 */
package com.zenlalin.android.feature.agentprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgentProfileViewModel_HiltModules {
  private AgentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgentProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgentProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgentProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
