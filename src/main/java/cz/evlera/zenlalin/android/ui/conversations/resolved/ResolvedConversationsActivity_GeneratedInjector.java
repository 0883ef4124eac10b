/*
 * Declares one method that receives a ResolvedConversationsActivity so its dependencies can be
 * injected.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved;

public interface ResolvedConversationsActivity_GeneratedInjector {
  void injectResolvedConversationsActivity(ResolvedConversationsActivity resolvedConversationsActivity);
}
