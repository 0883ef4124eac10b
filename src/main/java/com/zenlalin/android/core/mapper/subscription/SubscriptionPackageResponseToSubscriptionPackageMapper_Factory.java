/*
 * Creates SubscriptionPackageResponseToSubscriptionPackageMapper objects for Dagger. The mapper
 * has no dependencies, so one stateless factory is shared through a holder class.
 */
package com.zenlalin.android.core.mapper.subscription;

import dagger.internal.Factory;

public final class SubscriptionPackageResponseToSubscriptionPackageMapper_Factory implements Factory<SubscriptionPackageResponseToSubscriptionPackageMapper> {
  @Override
  public SubscriptionPackageResponseToSubscriptionPackageMapper get() {
    return newInstance();
  }

  public static SubscriptionPackageResponseToSubscriptionPackageMapper_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionPackageResponseToSubscriptionPackageMapper newInstance() {
    // The constructor takes no arguments, so nothing needs resolving before a mapper is built.
    return new SubscriptionPackageResponseToSubscriptionPackageMapper();
  }

  private static final class InstanceHolder {
    private static final SubscriptionPackageResponseToSubscriptionPackageMapper_Factory INSTANCE = new SubscriptionPackageResponseToSubscriptionPackageMapper_Factory();
  }
}
