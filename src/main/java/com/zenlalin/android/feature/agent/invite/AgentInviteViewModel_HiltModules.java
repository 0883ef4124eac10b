/*
 * Registers AgentInviteViewModel with Hilt's view-model lookup. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule records that same key in Hilt's key set. Private
 * constructors block instantiation of every class here.
 */
package com.zenlalin.android.feature.agent.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgentInviteViewModel_HiltModules {
  private AgentInviteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgentInviteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgentInviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgentInviteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true marks the class key as present in the set.
      return true;
    }
  }
}
