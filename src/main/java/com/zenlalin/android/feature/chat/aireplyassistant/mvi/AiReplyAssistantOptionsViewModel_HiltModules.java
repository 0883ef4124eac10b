/*
 * Registers AiReplyAssistantOptionsViewModel in Hilt's view model multibindings. BindsModule puts
 * the view model into the ViewModel map under its class key. KeyModule adds the same class key to
 * the key set Hilt consults to recognise its view models.
 */
package com.zenlalin.android.feature.chat.aireplyassistant.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AiReplyAssistantOptionsViewModel_HiltModules {
  private AiReplyAssistantOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: Dagger maps the concrete view model, built from its own binding, to
     * ViewModel under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AiReplyAssistantOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AiReplyAssistantOptionsViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiReplyAssistantOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
