/*
 * Registers ChatbotListViewModel in Hilt's view-model map. BindsModule binds the class key to the
 * view model as a ViewModel. KeyModule adds the same LazyClassKey to the key set with the value
 * true. The two keys must stay identical.
 */
package com.zenlalin.android.feature.chatbot.list.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotListViewModel_HiltModules {
  private ChatbotListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
