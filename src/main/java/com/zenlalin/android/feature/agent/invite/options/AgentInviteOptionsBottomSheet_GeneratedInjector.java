/*
 * Declares the method through which Hilt injects members into an AgentInviteOptionsBottomSheet.
 */
package com.zenlalin.android.feature.agent.invite.options;

public interface AgentInviteOptionsBottomSheet_GeneratedInjector {
  void injectAgentInviteOptionsBottomSheet(AgentInviteOptionsBottomSheet agentInviteOptionsBottomSheet);
}
