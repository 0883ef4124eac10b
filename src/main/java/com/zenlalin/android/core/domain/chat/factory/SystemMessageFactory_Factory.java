/*
 * Supplies SystemMessageFactory objects that need no dependencies, building a new one on each
 * get().
 */
package com.zenlalin.android.core.domain.chat.factory;

import dagger.internal.Factory;

public final class SystemMessageFactory_Factory implements Factory<SystemMessageFactory> {
  @Override
  public SystemMessageFactory get() {
    return newInstance();
  }

  public static SystemMessageFactory_Factory create() {
    // Returns one shared supplier, since it holds no state. The holder class delays its creation
    // until first use.
    return InstanceHolder.INSTANCE;
  }

  public static SystemMessageFactory newInstance() {
    return new SystemMessageFactory();
  }

  private static final class InstanceHolder {
    private static final SystemMessageFactory_Factory INSTANCE = new SystemMessageFactory_Factory();
  }
}
