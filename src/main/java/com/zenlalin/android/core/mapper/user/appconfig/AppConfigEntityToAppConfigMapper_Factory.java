/*
 * Dagger factory for AppConfigEntityToAppConfigMapper. create() returns a single lazily built
 * factory held in InstanceHolder, and get() delegates to newInstance(), which constructs a new
 * mapper on every call.
 */
package com.zenlalin.android.core.mapper.user.appconfig;

import dagger.internal.Factory;

public final class AppConfigEntityToAppConfigMapper_Factory implements Factory<AppConfigEntityToAppConfigMapper> {
  @Override
  public AppConfigEntityToAppConfigMapper get() {
    return newInstance();
  }

  public static AppConfigEntityToAppConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigEntityToAppConfigMapper newInstance() {
    return new AppConfigEntityToAppConfigMapper();
  }

  /**
   * The JVM initialises this holder once, on first access, so concurrent create() calls share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final AppConfigEntityToAppConfigMapper_Factory INSTANCE = new AppConfigEntityToAppConfigMapper_Factory();
  }
}
