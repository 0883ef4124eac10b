/*
 * Dagger modules that register ChatbotBuilderLeadgenGdprViewModel with Hilt under a lazy class
 * key. KeyModule puts the key into the key set, and BindsModule maps that key to the view model
 * bound as a ViewModel. Both holders have private constructors, so they cannot be instantiated.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderLeadgenGdprViewModel_HiltModules {
  private ChatbotBuilderLeadgenGdprViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderLeadgenGdprViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true is a placeholder value for the key-set map.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderLeadgenGdprViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderLeadgenGdprViewModel vm);
  }
}
