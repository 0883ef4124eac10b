/*
 * Supplies the widget color-data mapper, which takes no constructor arguments, through one shared
 * stateless factory.
 */
package com.zenlalin.android.core.mapper.widget.color;

import dagger.internal.Factory;

public final class WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper_Factory implements Factory<WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper> {
  @Override
  public WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper get() {
    return newInstance();
  }

  public static WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper newInstance() {
    return new WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper();
  }

  /**
   * Keeping INSTANCE in a nested class defers its creation until create() first touches it, and
   * JVM class initialization ensures all callers see the same object.
   */
  private static final class InstanceHolder {
    private static final WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper_Factory INSTANCE = new WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper_Factory();
  }
}
