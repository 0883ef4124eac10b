/*
 * Supplies WidgetTranslatesComparator objects, which take no dependencies. get() returns a new
 * comparator on every call, while create() always returns the same factory.
 */
package com.zenlalin.android.core.domain.widget;

import dagger.internal.Factory;

public final class WidgetTranslatesComparator_Factory implements Factory<WidgetTranslatesComparator> {
  @Override
  public WidgetTranslatesComparator get() {
    return newInstance();
  }

  public static WidgetTranslatesComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetTranslatesComparator newInstance() {
    return new WidgetTranslatesComparator();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final WidgetTranslatesComparator_Factory INSTANCE = new WidgetTranslatesComparator_Factory();
  }
}
