/*
 * Dagger modules that enter ChatbotBuilderLeadgenPropertyAddEditViewModel into Hilt's view model
 * maps under a lazy class key. KeyModule contributes the key to the key set, and BindsModule binds
 * the concrete view model as a ViewModel under the same key. Private constructors keep both
 * holders from being instantiated.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules {
  private ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderLeadgenPropertyAddEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the map key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderLeadgenPropertyAddEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderLeadgenPropertyAddEditViewModel vm);
  }
}
