/*
 * Produces SubscriptionPackageFactory objects, which take no dependencies; create returns a single
 * shared factory held in a nested holder class.
 */
package cz.evlera.zenlalin.android.domain.subscriptionexpiration;

import dagger.internal.Factory;

public final class SubscriptionPackageFactory_Factory implements Factory<SubscriptionPackageFactory> {
  public SubscriptionPackageFactory_Factory() {
  }

  /**
   * Returns a new SubscriptionPackageFactory on each call; only the factory itself is shared.
   */
  @Override
  public SubscriptionPackageFactory get() {
    return newInstance();
  }

  public static SubscriptionPackageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionPackageFactory newInstance() {
    return new SubscriptionPackageFactory();
  }

  private static final class InstanceHolder {
    private static final SubscriptionPackageFactory_Factory INSTANCE = new SubscriptionPackageFactory_Factory();
  }
}
