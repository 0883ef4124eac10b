/*
 * Declares the method a Dagger component uses to inject an AgentPasswordChangeActivity.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.password;

public interface AgentPasswordChangeActivity_GeneratedInjector {
  void injectAgentPasswordChangeActivity(AgentPasswordChangeActivity agentPasswordChangeActivity);
}
