/*
 * Registers FilterResolvedConversationsViewModel with Hilt's ViewModel map through two Dagger
 * modules. BindsModule contributes the view model under its class key, and KeyModule places that
 * same class key in the key set.
 */
package com.zenlalin.android.feature.conversations.resolved.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterResolvedConversationsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; this class only groups the nested modules.
   */
  private FilterResolvedConversationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterResolvedConversationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterResolvedConversationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterResolvedConversationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
