/*
 * Provides UsageDataEntityToUsageDataMapper instances to Dagger. Because the mapper needs no
 * dependencies, create() reuses one shared factory from InstanceHolder, while get() calls
 * newInstance() and returns a new mapper each time.
 */
package com.zenlalin.android.core.mapper.usage;

import dagger.internal.Factory;

public final class UsageDataEntityToUsageDataMapper_Factory implements Factory<UsageDataEntityToUsageDataMapper> {
  @Override
  public UsageDataEntityToUsageDataMapper get() {
    return newInstance();
  }

  public static UsageDataEntityToUsageDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsageDataEntityToUsageDataMapper newInstance() {
    return new UsageDataEntityToUsageDataMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final UsageDataEntityToUsageDataMapper_Factory INSTANCE = new UsageDataEntityToUsageDataMapper_Factory();
  }
}
