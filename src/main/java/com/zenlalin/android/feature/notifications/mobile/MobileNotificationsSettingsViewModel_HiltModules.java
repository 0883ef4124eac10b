/*
 * Registers MobileNotificationsSettingsViewModel in the Hilt view model map through two Dagger
 * modules, nested in a holder class whose private constructor blocks instantiation. BindsModule
 * maps the view model's class key to the instance itself. KeyModule records the same key in the
 * key set with a true marker.
 */
package com.zenlalin.android.feature.notifications.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MobileNotificationsSettingsViewModel_HiltModules {
  private MobileNotificationsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This class key must match the one on KeyModule.provide, so that the map binding and the
     * key-set entry describe the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MobileNotificationsSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MobileNotificationsSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MobileNotificationsSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
       // The value is a fixed marker, because only the key's presence in the set is used.
       return true;
    }
  }
}
