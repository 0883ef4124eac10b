/*
 * Registers WidgetColorViewModel with Hilt's view-model multibindings. BindsModule maps its class
 * key to the injectable view model, and KeyModule adds the same key to the key set.
 */
package com.zenlalin.android.feature.widget.color.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WidgetColorViewModel_HiltModules {
  private WidgetColorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key through an abstract bind.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WidgetColorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetColorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no meaning beyond marking the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WidgetColorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
