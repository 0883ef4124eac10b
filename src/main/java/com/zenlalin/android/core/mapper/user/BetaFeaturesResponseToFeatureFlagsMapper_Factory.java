/*
 * Dagger factory for BetaFeaturesResponseToFeatureFlagsMapper. create() returns one shared, lazily
 * created factory, and get() delegates to newInstance(), which constructs a new mapper on every
 * call.
 */
package com.zenlalin.android.core.mapper.user;

import dagger.internal.Factory;

public final class BetaFeaturesResponseToFeatureFlagsMapper_Factory implements Factory<BetaFeaturesResponseToFeatureFlagsMapper> {
  @Override
  public BetaFeaturesResponseToFeatureFlagsMapper get() {
    return newInstance();
  }

  public static BetaFeaturesResponseToFeatureFlagsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetaFeaturesResponseToFeatureFlagsMapper newInstance() {
    return new BetaFeaturesResponseToFeatureFlagsMapper();
  }

  /**
   * The JVM initialises this holder once, on first access, so every create() call returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final BetaFeaturesResponseToFeatureFlagsMapper_Factory INSTANCE = new BetaFeaturesResponseToFeatureFlagsMapper_Factory();
  }
}
