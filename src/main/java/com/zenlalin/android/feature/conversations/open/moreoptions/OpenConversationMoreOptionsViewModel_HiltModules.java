/*
 * Registers OpenConversationMoreOptionsViewModel with Hilt's ViewModel map through two Dagger
 * modules. BindsModule contributes the view model itself under its class key, and KeyModule adds
 * that same class key to the key set.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OpenConversationMoreOptionsViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the nested
   * modules.
   */
  private OpenConversationMoreOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpenConversationMoreOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenConversationMoreOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpenConversationMoreOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
