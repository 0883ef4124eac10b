/*
 * Members-injection entry point that fills AgentProfileEditFragment's injected fields from a
 * component.
 */
package com.zenlalin.android.feature.agentprofile.edit;

public interface AgentProfileEditFragment_GeneratedInjector {
  void injectAgentProfileEditFragment(AgentProfileEditFragment agentProfileEditFragment);
}
