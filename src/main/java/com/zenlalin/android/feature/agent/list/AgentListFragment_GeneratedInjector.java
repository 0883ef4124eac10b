/*
 * Members-injection entry point that fills AgentListFragment's injected fields from a component.
 */
package com.zenlalin.android.feature.agent.list;

public interface AgentListFragment_GeneratedInjector {
  void injectAgentListFragment(AgentListFragment agentListFragment);
}
