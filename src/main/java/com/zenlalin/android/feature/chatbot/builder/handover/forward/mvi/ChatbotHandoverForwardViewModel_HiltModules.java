/*
 * Adds ChatbotHandoverForwardViewModel to Hilt's view model map using two Dagger modules keyed by
 * the same class.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotHandoverForwardViewModel_HiltModules {
  private ChatbotHandoverForwardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; Hilt only cares that this class key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotHandoverForwardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected forward view model to the ViewModel type under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotHandoverForwardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotHandoverForwardViewModel viewModel);
  }
}
