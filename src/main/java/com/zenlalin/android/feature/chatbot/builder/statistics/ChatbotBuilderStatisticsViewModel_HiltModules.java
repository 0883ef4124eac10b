/*
 * Registers the statistics view model with Hilt's view model maps through two modules keyed by the
 * same class. BindsModule maps that key to the injected view model, and KeyModule puts true under
 * the same key in a separate key set, so both entries must keep the same class key.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderStatisticsViewModel_HiltModules {
  private ChatbotBuilderStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderStatisticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderStatisticsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
