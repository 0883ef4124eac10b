/*
 * Declares the method that injects dependencies into a given ResolvedConversationsFragment.
 */
package com.zenlalin.android.feature.conversations.resolved;

public interface ResolvedConversationsFragment_GeneratedInjector {
  void injectResolvedConversationsFragment(ResolvedConversationsFragment resolvedConversationsFragment);
}
