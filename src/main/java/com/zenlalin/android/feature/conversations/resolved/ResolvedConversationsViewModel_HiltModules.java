/*
 * Registers ResolvedConversationsViewModel with Hilt's ViewModel map through two Dagger modules.
 * BindsModule maps the view model's class key to the instance as a ViewModel, and KeyModule adds
 * that class key to the key set.
 */
package com.zenlalin.android.feature.conversations.resolved;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResolvedConversationsViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; the class exists only to group the nested
   * modules.
   */
  private ResolvedConversationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResolvedConversationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResolvedConversationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResolvedConversationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
