/*
 * Members-injection entry point that fills AgentProfileFragment's injected fields from a
 * component.
 */
package com.zenlalin.android.feature.agentprofile;

public interface AgentProfileFragment_GeneratedInjector {
  void injectAgentProfileFragment(AgentProfileFragment agentProfileFragment);
}
