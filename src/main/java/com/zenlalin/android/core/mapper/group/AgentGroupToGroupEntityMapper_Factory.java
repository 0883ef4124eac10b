/*
 * Produces AgentGroupToGroupEntityMapper objects for Dagger. create() returns the same factory
 * each time, and each get() constructs a new mapper.
 */
package com.zenlalin.android.core.mapper.group;

import dagger.internal.Factory;

public final class AgentGroupToGroupEntityMapper_Factory implements Factory<AgentGroupToGroupEntityMapper> {
  @Override
  public AgentGroupToGroupEntityMapper get() {
    return newInstance();
  }

  public static AgentGroupToGroupEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentGroupToGroupEntityMapper newInstance() {
    return new AgentGroupToGroupEntityMapper();
  }

  /**
   * The JVM creates this singleton lazily on first access to the holder.
   */
  private static final class InstanceHolder {
    private static final AgentGroupToGroupEntityMapper_Factory INSTANCE = new AgentGroupToGroupEntityMapper_Factory();
  }
}
