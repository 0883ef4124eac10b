/*
 * Provides WidgetSettingsResponseToPersonalSettingsMapper objects through Dagger's Factory. The
 * mapper takes no constructor arguments, so a single factory from create() serves every request,
 * and get() returns a new mapper each time.
 */
package com.zenlalin.android.core.mapper.personaldata;

import dagger.internal.Factory;

public final class WidgetSettingsResponseToPersonalSettingsMapper_Factory implements Factory<WidgetSettingsResponseToPersonalSettingsMapper> {
  @Override
  public WidgetSettingsResponseToPersonalSettingsMapper get() {
    return newInstance();
  }

  public static WidgetSettingsResponseToPersonalSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetSettingsResponseToPersonalSettingsMapper newInstance() {
    return new WidgetSettingsResponseToPersonalSettingsMapper();
  }

  /**
   * Created lazily, exactly once, by class initialization.
   */
  private static final class InstanceHolder {
    private static final WidgetSettingsResponseToPersonalSettingsMapper_Factory INSTANCE = new WidgetSettingsResponseToPersonalSettingsMapper_Factory();
  }
}
