/*
 * Makes GroupsSearchViewModel available through Hilt's view model lookup with two Dagger map
 * entries keyed lazily by its class: one binds the instance as a ViewModel and the other records
 * the class in the key set.
 */
package com.zenlalin.android.feature.chatbot.builder.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is declaring the dependency to Hilt that GroupsSearchViewModel is a ViewModel.
 */

public final class GroupsSearchViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since the class only groups the nested modules.
   */
  private GroupsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        GroupsSearchViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(GroupsSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        GroupsSearchViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a placeholder; the class key in the map is the only thing used.
      return true;
    }
  }
}
