/*
 * Declares the one method through which a Hilt component injects dependencies into
 * AgentGroupsFragment.
 */
package com.zenlalin.android.feature.agentprofile.groups;

public interface AgentGroupsFragment_GeneratedInjector {
  void injectAgentGroupsFragment(AgentGroupsFragment agentGroupsFragment);
}
