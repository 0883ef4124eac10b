/*
 * Registers ChatbotHandoverAddEditViewModel with Hilt's view model map through two Dagger modules
 * that share one class key.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotHandoverAddEditViewModel_HiltModules {
  private ChatbotHandoverAddEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only marks the class key as present in Hilt's key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotHandoverAddEditViewModel.class)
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
     * Exposes the injected view model as a plain ViewModel under the same key, so Hilt can build
     * it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotHandoverAddEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotHandoverAddEditViewModel viewModel);
  }
}
