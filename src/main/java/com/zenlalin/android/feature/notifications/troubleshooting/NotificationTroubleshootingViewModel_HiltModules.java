/*
 * Registers NotificationTroubleshootingViewModel with Hilt's ViewModel maps in two parts, both
 * keyed by the ViewModel class. BindsModule puts the ViewModel itself into the map qualified by
 * HiltViewModelMap, and KeyModule puts a marker into the matching key-set map. The outer class
 * only groups the two and cannot be instantiated.
 */
package com.zenlalin.android.feature.notifications.troubleshooting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationTroubleshootingViewModel_HiltModules {
  private NotificationTroubleshootingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationTroubleshootingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationTroubleshootingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationTroubleshootingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
