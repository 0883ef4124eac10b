/*
 * Registers ChatbotBuilderChatbotSelectViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to a multibound ViewModel map keyed by its class, and
 * KeyModule adds that same class to a key set. The two LazyClassKey values must name the same
 * class for the entries to match.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderChatbotSelectViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private ChatbotBuilderChatbotSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's existing binding, so an abstract method with no body is
     * enough.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderChatbotSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderChatbotSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True is only a presence marker. The class key is what puts the view model in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderChatbotSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
