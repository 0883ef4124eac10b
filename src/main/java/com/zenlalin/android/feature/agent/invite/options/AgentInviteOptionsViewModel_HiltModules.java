/*
 * Registers AgentInviteOptionsViewModel with Hilt's view-model lookup. BindsModule binds the
 * instance as a ViewModel in a map keyed by its class, and KeyModule adds the same class key to
 * Hilt's key set. The private constructors keep every class here from being instantiated.
 */
package com.zenlalin.android.feature.agent.invite.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgentInviteOptionsViewModel_HiltModules {
  private AgentInviteOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgentInviteOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgentInviteOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgentInviteOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true, so the entry contributes just the class key to the set.
      return true;
    }
  }
}
