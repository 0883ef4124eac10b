/*
 * Supplies VisitorContainer objects to Dagger: create always returns one shared factory kept in a
 * holder class that loads on first use, while get and newInstance build a new container on every
 * call.
 */
package cz.evlera.zenlalin.android.domain.visitor;

import dagger.internal.Factory;

public final class VisitorContainer_Factory implements Factory<VisitorContainer> {
  @Override
  public VisitorContainer get() {
    return newInstance();
  }

  public static VisitorContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitorContainer newInstance() {
    return new VisitorContainer();
  }

  private static final class InstanceHolder {
    private static final VisitorContainer_Factory INSTANCE = new VisitorContainer_Factory();
  }
}
