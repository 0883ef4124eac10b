/*
 * Creates ZenlalinInAppMemoryContainer objects, which need no dependencies, so every get() just
 * calls the no-argument constructor.
 */
package com.zenlalin.android.core.domain.common;

import dagger.internal.Factory;

public final class ZenlalinInAppMemoryContainer_Factory implements Factory<ZenlalinInAppMemoryContainer> {
  @Override
  public ZenlalinInAppMemoryContainer get() {
    return newInstance();
  }

  public static ZenlalinInAppMemoryContainer_Factory create() {
    // Returns the single factory held by InstanceHolder, which is initialised on first access,
    // while each get() on that factory still builds a new container.
    return InstanceHolder.INSTANCE;
  }

  public static ZenlalinInAppMemoryContainer newInstance() {
    return new ZenlalinInAppMemoryContainer();
  }

  private static final class InstanceHolder {
    private static final ZenlalinInAppMemoryContainer_Factory INSTANCE = new ZenlalinInAppMemoryContainer_Factory();
  }
}
