/*
 * Registers AiChatbotListViewModel with Hilt's view model lookup using two Dagger modules.
 * BindsModule maps the class key to the view model instance. KeyModule adds that same key with the
 * value true to the key set. The shared LazyClassKey keeps the two entries aligned.
 */
package com.zenlalin.android.feature.aichatbot.list.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AiChatbotListViewModel_HiltModules {
  private AiChatbotListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AiChatbotListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AiChatbotListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiChatbotListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so this entry only records the key.
      return true;
    }
  }
}
