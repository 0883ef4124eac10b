/*
 * Declares the method a Dagger component uses to inject an AgentProfileActivity.
 */
package cz.evlera.zenlalin.android.ui.agentprofile;

public interface AgentProfileActivity_GeneratedInjector {
  void injectAgentProfileActivity(AgentProfileActivity agentProfileActivity);
}
