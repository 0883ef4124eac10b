/*
 * Registers the interaction filter view model with Hilt. BindsModule binds it into the view model
 * map, and KeyModule puts true into a separate key set under the same class key, so the two keys
 * must change together.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules {
  private ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected view model instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderStatisticsInteractionFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderStatisticsInteractionFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the key's presence in the set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderStatisticsInteractionFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
