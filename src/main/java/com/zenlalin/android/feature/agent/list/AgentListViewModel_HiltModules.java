/*
 * Registers AgentListViewModel with Hilt's view model map in two parts. BindsModule maps the lazy
 * class key to the instance as a ViewModel. KeyModule adds the same key to a key set, with a
 * constant true as the map value.
 */
package com.zenlalin.android.feature.agent.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgentListViewModel_HiltModules {
  private AgentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
