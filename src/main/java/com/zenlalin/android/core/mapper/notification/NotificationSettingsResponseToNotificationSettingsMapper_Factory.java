/*
 * Supplies NotificationSettingsResponseToNotificationSettingsMapper objects to Dagger. create()
 * always returns the same factory, and each get() call yields a newly constructed mapper.
 */
package com.zenlalin.android.core.mapper.notification;

import dagger.internal.Factory;

public final class NotificationSettingsResponseToNotificationSettingsMapper_Factory implements Factory<NotificationSettingsResponseToNotificationSettingsMapper> {
  /**
   * Routes through newInstance so that both construction paths stay identical.
   */
  @Override
  public NotificationSettingsResponseToNotificationSettingsMapper get() {
    return newInstance();
  }

  public static NotificationSettingsResponseToNotificationSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingsResponseToNotificationSettingsMapper newInstance() {
    return new NotificationSettingsResponseToNotificationSettingsMapper();
  }

  /**
   * The JVM initializes the holder on first access, so the factory exists only once create() has
   * been called.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingsResponseToNotificationSettingsMapper_Factory INSTANCE = new NotificationSettingsResponseToNotificationSettingsMapper_Factory();
  }
}
