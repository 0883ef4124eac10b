/*
 * Declares the one method through which a Hilt component injects dependencies into
 * AgentPasswordChangeFragment.
 */
package com.zenlalin.android.feature.agentprofile.password;

public interface AgentPasswordChangeFragment_GeneratedInjector {
  void injectAgentPasswordChangeFragment(AgentPasswordChangeFragment agentPasswordChangeFragment);
}
