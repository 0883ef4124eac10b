/*
 * Dagger factory for UsageDataToUsageDataEntityMapper. create() returns a shared factory that is
 * built lazily, and get() delegates to newInstance(), so every request yields a separate mapper
 * object.
 */
package com.zenlalin.android.core.mapper.usage;

import dagger.internal.Factory;

public final class UsageDataToUsageDataEntityMapper_Factory implements Factory<UsageDataToUsageDataEntityMapper> {
  @Override
  public UsageDataToUsageDataEntityMapper get() {
    return newInstance();
  }

  public static UsageDataToUsageDataEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs the mapper directly; no caching happens here.
   */
  public static UsageDataToUsageDataEntityMapper newInstance() {
    return new UsageDataToUsageDataEntityMapper();
  }

  private static final class InstanceHolder {
    private static final UsageDataToUsageDataEntityMapper_Factory INSTANCE = new UsageDataToUsageDataEntityMapper_Factory();
  }
}
