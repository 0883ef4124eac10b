/*
 * Supplies AgentResponseToMinimalAgentMapper objects, which need no dependencies; create hands out
 * one shared factory from a nested holder class that the JVM initializes on first use.
 */
package cz.evlera.zenlalin.android.mapper.agent;

import dagger.internal.Factory;

public final class AgentResponseToMinimalAgentMapper_Factory implements Factory<AgentResponseToMinimalAgentMapper> {
  public AgentResponseToMinimalAgentMapper_Factory() {
  }

  /**
   * Builds a new mapper on each call rather than reusing one.
   */
  @Override
  public AgentResponseToMinimalAgentMapper get() {
    return newInstance();
  }

  public static AgentResponseToMinimalAgentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentResponseToMinimalAgentMapper newInstance() {
    return new AgentResponseToMinimalAgentMapper();
  }

  private static final class InstanceHolder {
    private static final AgentResponseToMinimalAgentMapper_Factory INSTANCE = new AgentResponseToMinimalAgentMapper_Factory();
  }
}
