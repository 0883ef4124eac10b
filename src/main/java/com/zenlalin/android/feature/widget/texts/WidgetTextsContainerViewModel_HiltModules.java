/*
 * Registers WidgetTextsContainerViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule binds the instance into the multibound ViewModel map under its class key. KeyModule
 * adds that same key to the key set, which marks the class as injectable. LazyClassKey keys by
 * class name, so the class is not loaded up front.
 */
package com.zenlalin.android.feature.widget.texts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WidgetTextsContainerViewModel_HiltModules {
  private WidgetTextsContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WidgetTextsContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetTextsContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WidgetTextsContainerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
