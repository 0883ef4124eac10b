/*
 * Adds the statistics interaction view model to Hilt's view model maps. BindsModule binds the view
 * model under its class key, and KeyModule marks that same key in a separate key set, so changing
 * one class key without the other would leave the two maps out of step.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderStatisticsInteractionViewModel_HiltModules {
  private ChatbotBuilderStatisticsInteractionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderStatisticsInteractionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderStatisticsInteractionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderStatisticsInteractionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
