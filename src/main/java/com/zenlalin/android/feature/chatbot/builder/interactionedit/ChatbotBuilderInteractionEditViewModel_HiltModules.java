/*
 * Two Dagger modules that register ChatbotBuilderInteractionEditViewModel with Hilt's view model
 * maps under a lazy class key. KeyModule adds the class to the key set, and BindsModule maps that
 * same key to the view model as a ViewModel. The private constructors stop these holder classes
 * from being instantiated.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderInteractionEditViewModel_HiltModules {
  private ChatbotBuilderInteractionEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderInteractionEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the entry; the class key is what the key set records.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderInteractionEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderInteractionEditViewModel vm);
  }
}
