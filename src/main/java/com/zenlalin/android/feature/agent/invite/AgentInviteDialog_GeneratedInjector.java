/*
 * Declares the method through which Hilt injects members into an AgentInviteDialog.
 */
package com.zenlalin.android.feature.agent.invite;

public interface AgentInviteDialog_GeneratedInjector {
  void injectAgentInviteDialog(AgentInviteDialog agentInviteDialog);
}
