/*
 * Builds EnvironmentsKeyToServerEnvironmentMapper objects for injection; a single lazily created
 * factory serves every caller, and each get() constructs a fresh mapper.
 */
package com.zenlalin.android.core.mapper.common;

import dagger.internal.Factory;

public final class EnvironmentsKeyToServerEnvironmentMapper_Factory implements Factory<EnvironmentsKeyToServerEnvironmentMapper> {
  @Override
  public EnvironmentsKeyToServerEnvironmentMapper get() {
    // Repeated calls return distinct mappers.
    return newInstance();
  }

  public static EnvironmentsKeyToServerEnvironmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentsKeyToServerEnvironmentMapper newInstance() {
    return new EnvironmentsKeyToServerEnvironmentMapper();
  }

  /**
   * The JVM initializes this class once, on first access, which gives a single thread-safe
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EnvironmentsKeyToServerEnvironmentMapper_Factory INSTANCE = new EnvironmentsKeyToServerEnvironmentMapper_Factory();
  }
}
