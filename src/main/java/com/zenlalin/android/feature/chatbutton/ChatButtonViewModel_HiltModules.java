/*
 * Registers ChatButtonViewModel with Hilt's view-model lookup through two Dagger map contributions
 * keyed lazily by the class. BindsModule puts the view model into the ViewModel binding map, and
 * KeyModule adds a true entry to the key set Hilt checks.
 */
package com.zenlalin.android.feature.chatbutton;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatButtonViewModel_HiltModules {
  private ChatButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatButtonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatButtonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; only the presence of the key matters.
      return true;
    }
  }
}
