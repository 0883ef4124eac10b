/*
 * Supplies RatingMessageFactory objects that need no dependencies; each get() builds a new one.
 */
package com.zenlalin.android.core.domain.chat.factory;

import dagger.internal.Factory;

public final class RatingMessageFactory_Factory implements Factory<RatingMessageFactory> {
  @Override
  public RatingMessageFactory get() {
    return newInstance();
  }

  public static RatingMessageFactory_Factory create() {
    // Every call returns the same supplier, which holds no state and is built when InstanceHolder
    // is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static RatingMessageFactory newInstance() {
    return new RatingMessageFactory();
  }

  private static final class InstanceHolder {
    private static final RatingMessageFactory_Factory INSTANCE = new RatingMessageFactory_Factory();
  }
}
