/*
 * Declares the method through which Hilt injects members into an AgentEditFragment.
 */
package com.zenlalin.android.feature.agent.edit;

public interface AgentEditFragment_GeneratedInjector {
  void injectAgentEditFragment(AgentEditFragment agentEditFragment);
}
