/*
 * Supplies FeatureFlagsContainer through its no-argument constructor; create returns one shared,
 * stateless factory, while each get builds a new container.
 */
package com.zenlalin.android.core.domain.user;

import dagger.internal.Factory;

public final class FeatureFlagsContainer_Factory implements Factory<FeatureFlagsContainer> {
  @Override
  public FeatureFlagsContainer get() {
    return newInstance();
  }

  public static FeatureFlagsContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagsContainer newInstance() {
    return new FeatureFlagsContainer();
  }

  /**
   * The JVM initializes this holder class once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagsContainer_Factory INSTANCE = new FeatureFlagsContainer_Factory();
  }
}
