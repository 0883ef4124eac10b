/*
 * Registers ChatbotHandoverInteractionAddEditViewModel in Hilt's view model map through a key
 * module and a binds module keyed by the same class.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotHandoverInteractionAddEditViewModel_HiltModules {
  private ChatbotHandoverInteractionAddEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value does nothing beyond marking this class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotHandoverInteractionAddEditViewModel.class)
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
     * Lets Hilt hand out the injected interaction view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotHandoverInteractionAddEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotHandoverInteractionAddEditViewModel viewModel);
  }
}
