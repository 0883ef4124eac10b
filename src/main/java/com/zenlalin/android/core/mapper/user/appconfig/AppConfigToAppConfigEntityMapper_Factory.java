/*
 * Supplies AppConfigToAppConfigEntityMapper objects to Dagger. The mapper takes no dependencies,
 * so create() reuses one shared factory, while get() and newInstance() each produce a fresh
 * mapper.
 */
package com.zenlalin.android.core.mapper.user.appconfig;

import dagger.internal.Factory;

public final class AppConfigToAppConfigEntityMapper_Factory implements Factory<AppConfigToAppConfigEntityMapper> {
  @Override
  public AppConfigToAppConfigEntityMapper get() {
    // No caching: two get() calls yield two distinct mappers.
    return newInstance();
  }

  public static AppConfigToAppConfigEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigToAppConfigEntityMapper newInstance() {
    return new AppConfigToAppConfigEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AppConfigToAppConfigEntityMapper_Factory INSTANCE = new AppConfigToAppConfigEntityMapper_Factory();
  }
}
