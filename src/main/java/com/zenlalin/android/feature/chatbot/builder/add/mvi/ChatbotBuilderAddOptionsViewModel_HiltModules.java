/*
 * Registers ChatbotBuilderAddOptionsViewModel with Hilt's view model lookup through two Dagger map
 * entries keyed lazily by its class: one binds the instance as a ViewModel and the other adds the
 * class to the key set.
 */
package com.zenlalin.android.feature.chatbot.builder.add.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is declaring the dependency to Hilt that ChatbotBuilderAddOptionsViewModel is a ViewModel.
 */

public final class ChatbotBuilderAddOptionsViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since the class only groups the two nested modules.
   */
  private ChatbotBuilderAddOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChatbotBuilderAddOptionsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderAddOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChatbotBuilderAddOptionsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning; only the presence of the class key in the map
      // matters.
      return true;
    }
  }
}
