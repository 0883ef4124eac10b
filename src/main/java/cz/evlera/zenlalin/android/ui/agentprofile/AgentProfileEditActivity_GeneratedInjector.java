/*
 * Declares the method a Dagger component uses to inject an AgentProfileEditActivity.
 */
package cz.evlera.zenlalin.android.ui.agentprofile;

public interface AgentProfileEditActivity_GeneratedInjector {
  void injectAgentProfileEditActivity(AgentProfileEditActivity agentProfileEditActivity);
}
