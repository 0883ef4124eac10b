/*
 * Registers AgentGroupsViewModel with Hilt's view model map through two Dagger modules keyed by
 * the same LazyClassKey. BindsModule adds the view model to the map as a ViewModel. KeyModule puts
 * the same class key into the HiltViewModelMap key set with the constant true.
 */
package com.zenlalin.android.feature.agentprofile.groups.adapter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgentGroupsViewModel_HiltModules {
  private AgentGroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgentGroupsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgentGroupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgentGroupsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker, and the entry's class key is the part that carries
      // information.
      return true;
    }
  }
}
