/*
 * Builds AgentsContainer objects, which need no dependencies; create hands out one shared factory
 * held by a lazily initialized nested class, while get makes a new container on every call.
 */
package cz.evlera.zenlalin.android.domain.agent;

import dagger.internal.Factory;

public final class AgentsContainer_Factory implements Factory<AgentsContainer> {
  public AgentsContainer_Factory() {
  }

  @Override
  public AgentsContainer get() {
    return newInstance();
  }

  public static AgentsContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentsContainer newInstance() {
    return new AgentsContainer();
  }

  private static final class InstanceHolder {
    private static final AgentsContainer_Factory INSTANCE = new AgentsContainer_Factory();
  }
}
