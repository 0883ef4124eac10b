/*
 * Returns a new LogoutRelay from each get(). The factory itself is a lazily initialised singleton
 * reached through create().
 */
package com.zenlalin.android.webservice.rest.domain;

import dagger.internal.Factory;

public final class LogoutRelay_Factory implements Factory<LogoutRelay> {
  @Override
  public LogoutRelay get() {
    return newInstance();
  }

  public static LogoutRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutRelay newInstance() {
    return new LogoutRelay();
  }

  private static final class InstanceHolder {
    private static final LogoutRelay_Factory INSTANCE = new LogoutRelay_Factory();
  }
}
