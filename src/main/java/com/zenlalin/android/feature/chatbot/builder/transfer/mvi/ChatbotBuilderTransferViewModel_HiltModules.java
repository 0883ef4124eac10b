/*
 * Registers ChatbotBuilderTransferViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to a multibound map of ViewModel, and KeyModule adds
 * the same class key to a key set. Both use the same LazyClassKey, so if the key in one module is
 * changed, the other must be changed to match.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotBuilderTransferViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private ChatbotBuilderTransferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger reuses the view model's own binding instead of needing
     * a body here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBuilderTransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBuilderTransferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks that the key is present. The map key is what registers the
     * class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBuilderTransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
