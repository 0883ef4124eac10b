/*
 * Registers OpenConversationViewModel with Hilt. KeyModule puts its class into the key set with a
 * value that is always true. BindsModule binds the ViewModel into the map of ViewModel instances
 * under the same class key.
 */
package com.zenlalin.android.feature.conversations.open;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register OpenConversationViewModel in the ViewModel multibinding map.
 */
public final class OpenConversationViewModel_HiltModules {
  private OpenConversationViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OpenConversationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds no code of its own: the instance comes from the binding for OpenConversationViewModel
     * and is exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OpenConversationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenConversationViewModel vm);
  }
}
