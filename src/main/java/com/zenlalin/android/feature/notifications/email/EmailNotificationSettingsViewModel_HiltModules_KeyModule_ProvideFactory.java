/*
 * Adapts KeyModule.provide to a Factory of Boolean. Callers of create all share a single factory
 * instance, held in a nested class.
 */
package com.zenlalin.android.feature.notifications.email;

import dagger.internal.Factory;

public final class EmailNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true, into a Boolean.
    return provide();
  }

  public static EmailNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance. InstanceHolder is initialised on first access, so the
    // factory is created lazily and exactly once under the JVM's class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailNotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
