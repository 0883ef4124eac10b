/*
 * Creates WidgetSettingsResponseToWidgetLanguageMapper objects for Dagger. This mapper is also a
 * dependency of the general-settings data mapper factory, which receives it through a Provider
 * that may be backed by this factory.
 */
package com.zenlalin.android.core.mapper.generalsettings;

import dagger.internal.Factory;

public final class WidgetSettingsResponseToWidgetLanguageMapper_Factory implements Factory<WidgetSettingsResponseToWidgetLanguageMapper> {
  @Override
  public WidgetSettingsResponseToWidgetLanguageMapper get() {
    return newInstance();
  }

  public static WidgetSettingsResponseToWidgetLanguageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetSettingsResponseToWidgetLanguageMapper newInstance() {
    return new WidgetSettingsResponseToWidgetLanguageMapper();
  }

  /**
   * Holds the one shared factory, built on first access.
   */
  private static final class InstanceHolder {
    private static final WidgetSettingsResponseToWidgetLanguageMapper_Factory INSTANCE = new WidgetSettingsResponseToWidgetLanguageMapper_Factory();
  }
}
