/*
 * Dagger factory for TooltipFactory, which takes no dependencies. get builds a new TooltipFactory
 * on each call, while create returns one shared factory.
 */
package cz.evlera.zenlalin.android.util.ui.tooltip;

import dagger.internal.Factory;

public final class TooltipFactory_Factory implements Factory<TooltipFactory> {
  @Override
  public TooltipFactory get() {
    return newInstance();
  }

  public static TooltipFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TooltipFactory newInstance() {
    return new TooltipFactory();
  }

  /**
   * Java's class loading rules build INSTANCE only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final TooltipFactory_Factory INSTANCE = new TooltipFactory_Factory();
  }
}
