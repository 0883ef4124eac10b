/*
 * Creates RemoteMessageToPushNotificationMapper objects for Dagger. create() returns one shared
 * factory, and get() builds a separate mapper on every call, so callers never share mapper state
 * through this factory.
 */
package com.zenlalin.android.core.mapper.notification;

import dagger.internal.Factory;

public final class RemoteMessageToPushNotificationMapper_Factory implements Factory<RemoteMessageToPushNotificationMapper> {
  @Override
  public RemoteMessageToPushNotificationMapper get() {
    return newInstance();
  }

  public static RemoteMessageToPushNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteMessageToPushNotificationMapper newInstance() {
    return new RemoteMessageToPushNotificationMapper();
  }

  /**
   * Built once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RemoteMessageToPushNotificationMapper_Factory INSTANCE = new RemoteMessageToPushNotificationMapper_Factory();
  }
}
