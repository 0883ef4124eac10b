package com.zenlalin.android.feature.conversations.open;

/**
 * Injection entry point for {@link OpenConversationsFragment}.
 */
public interface OpenConversationsFragment_GeneratedInjector {
  /**
   * The parameter type must be exactly OpenConversationsFragment for this entry point to apply.
   */
  void injectOpenConversationsFragment(OpenConversationsFragment openConversationsFragment);
}
