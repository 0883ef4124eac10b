/*
 * Each get() constructs a fresh ServerEnvironmentHandler with no dependencies. create() hands back
 * the one factory held by the nested holder class.
 */
package com.zenlalin.android.webservice.rest.domain;

import dagger.internal.Factory;

public final class ServerEnvironmentHandler_Factory implements Factory<ServerEnvironmentHandler> {
  @Override
  public ServerEnvironmentHandler get() {
    return newInstance();
  }

  public static ServerEnvironmentHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerEnvironmentHandler newInstance() {
    return new ServerEnvironmentHandler();
  }

  /**
   * The holder is initialised on first access, under the JVM's class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    private static final ServerEnvironmentHandler_Factory INSTANCE = new ServerEnvironmentHandler_Factory();
  }
}
