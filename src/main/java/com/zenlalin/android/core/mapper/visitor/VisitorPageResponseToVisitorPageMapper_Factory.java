/*
 * Supplies VisitorPageResponseToVisitorPageMapper, which has no dependencies; create() hands out
 * one shared factory, while get() builds a new mapper on every call.
 */
package com.zenlalin.android.core.mapper.visitor;

import dagger.internal.Factory;

public final class VisitorPageResponseToVisitorPageMapper_Factory implements Factory<VisitorPageResponseToVisitorPageMapper> {
  @Override
  public VisitorPageResponseToVisitorPageMapper get() {
    return newInstance();
  }

  public static VisitorPageResponseToVisitorPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitorPageResponseToVisitorPageMapper newInstance() {
    return new VisitorPageResponseToVisitorPageMapper();
  }

  /**
   * The JVM initializes this nested holder only on first access, so the single factory is created
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VisitorPageResponseToVisitorPageMapper_Factory INSTANCE = new VisitorPageResponseToVisitorPageMapper_Factory();
  }
}
