/*
 * Supplies VisitorListContainer objects, which take no dependencies; each get call makes a new
 * one.
 */
package com.zenlalin.android.core.domain.visitor;

import dagger.internal.Factory;

public final class VisitorListContainer_Factory implements Factory<VisitorListContainer> {
  @Override
  public VisitorListContainer get() {
    return newInstance();
  }

  public static VisitorListContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitorListContainer newInstance() {
    return new VisitorListContainer();
  }

  /**
   * Create returns one shared factory, built lazily when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final VisitorListContainer_Factory INSTANCE = new VisitorListContainer_Factory();
  }
}
