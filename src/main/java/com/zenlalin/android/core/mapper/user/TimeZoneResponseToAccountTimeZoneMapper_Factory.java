/*
 * Supplies TimeZoneResponseToAccountTimeZoneMapper objects to Dagger. The factory is a lazily
 * built shared object returned by create(), and each get() or newInstance() call produces a
 * distinct mapper.
 */
package com.zenlalin.android.core.mapper.user;

import dagger.internal.Factory;

public final class TimeZoneResponseToAccountTimeZoneMapper_Factory implements Factory<TimeZoneResponseToAccountTimeZoneMapper> {
  @Override
  public TimeZoneResponseToAccountTimeZoneMapper get() {
    return newInstance();
  }

  /**
   * Returns the shared factory instead of allocating one, since it holds no per-factory state.
   */
  public static TimeZoneResponseToAccountTimeZoneMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneResponseToAccountTimeZoneMapper newInstance() {
    return new TimeZoneResponseToAccountTimeZoneMapper();
  }

  private static final class InstanceHolder {
    private static final TimeZoneResponseToAccountTimeZoneMapper_Factory INSTANCE = new TimeZoneResponseToAccountTimeZoneMapper_Factory();
  }
}
