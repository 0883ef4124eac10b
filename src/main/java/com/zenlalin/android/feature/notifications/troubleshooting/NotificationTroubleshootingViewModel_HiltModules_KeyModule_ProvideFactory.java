/*
 * Supplies KeyModule's constant true as a Factory, handing out one stateless instance to every
 * create call.
 */
package com.zenlalin.android.feature.notifications.troubleshooting;

import dagger.internal.Factory;

public final class NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide into a Boolean to satisfy the Factory interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationTroubleshootingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and JVM class
   * initialisation makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
