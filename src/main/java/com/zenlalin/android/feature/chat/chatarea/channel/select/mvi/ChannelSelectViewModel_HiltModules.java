/*
 * Adds ChannelSelectViewModel to Hilt's view model multibindings. BindsModule maps the instance to
 * ViewModel under its class key. KeyModule puts that same class key into the key set Hilt uses to
 * recognise its view models.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChannelSelectViewModel_HiltModules {
  private ChannelSelectViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body; Dagger reuses the view model's own binding and exposes it as ViewModel in
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChannelSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelSelectViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
