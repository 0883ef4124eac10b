/*
 * Supplies SubscriptionButtonUseCase objects through Dagger's Factory interface; create() returns
 * one shared factory, and each get() builds a new use case that takes no dependencies.
 */
package com.zenlalin.android.core.domain.subscription;

import dagger.internal.Factory;

public final class SubscriptionButtonUseCase_Factory implements Factory<SubscriptionButtonUseCase> {
  @Override
  public SubscriptionButtonUseCase get() {
    return newInstance();
  }

  public static SubscriptionButtonUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionButtonUseCase newInstance() {
    return new SubscriptionButtonUseCase();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final SubscriptionButtonUseCase_Factory INSTANCE = new SubscriptionButtonUseCase_Factory();
  }
}
