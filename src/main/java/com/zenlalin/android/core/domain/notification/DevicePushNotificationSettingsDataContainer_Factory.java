/*
 * Produces DevicePushNotificationSettingsDataContainer objects, which need no dependencies, so the
 * factory has no fields. create always returns the one shared factory, yet get() still constructs
 * a new container on each call.
 */
package com.zenlalin.android.core.domain.notification;

import dagger.internal.Factory;

public final class DevicePushNotificationSettingsDataContainer_Factory implements Factory<DevicePushNotificationSettingsDataContainer> {
  @Override
  public DevicePushNotificationSettingsDataContainer get() {
    return newInstance();
  }

  public static DevicePushNotificationSettingsDataContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DevicePushNotificationSettingsDataContainer newInstance() {
    return new DevicePushNotificationSettingsDataContainer();
  }

  /**
   * The JVM initialises INSTANCE once, on first access through create(), with thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final DevicePushNotificationSettingsDataContainer_Factory INSTANCE = new DevicePushNotificationSettingsDataContainer_Factory();
  }
}
