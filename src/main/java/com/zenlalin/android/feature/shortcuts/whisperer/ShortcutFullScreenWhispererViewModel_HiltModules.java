/*
 * Registers ShortcutFullScreenWhispererViewModel with Hilt's view model map. BindsModule maps the
 * view model's class key to the view model. KeyModule puts the same key, with the value true, into
 * Hilt's key set. The two LazyClassKey values must match, or Hilt cannot find the view model. The
 * private constructors prevent instantiation.
 */
package com.zenlalin.android.feature.shortcuts.whisperer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShortcutFullScreenWhispererViewModel_HiltModules {
  private ShortcutFullScreenWhispererViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortcutFullScreenWhispererViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShortcutFullScreenWhispererViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortcutFullScreenWhispererViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
