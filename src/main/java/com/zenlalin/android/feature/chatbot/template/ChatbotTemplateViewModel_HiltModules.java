/*
 * Registers ChatbotTemplateViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to a multibound ViewModel map keyed by its class, and KeyModule adds the same class to a
 * key set. Both LazyClassKey values must name the same class.
 */
package com.zenlalin.android.feature.chatbot.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotTemplateViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private ChatbotTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotTemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotTemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True only marks the key as present. The class key does the registering.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
