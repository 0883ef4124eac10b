/*
 * Adapts KeyModule.provide to a Factory of Boolean, shared as a single instance held in a nested
 * class.
 */
package com.zenlalin.android.feature.notifications.mobile;

import dagger.internal.Factory;

public final class MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared instance. InstanceHolder is initialised on first access, so the factory
    // is created lazily and exactly once under the JVM's class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileNotificationsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
