/*
 * Declares the single entry point a component uses to inject an OpenConversationsFragment.
 */
package cz.evlera.zenlalin.android.ui.conversations.open;

public interface OpenConversationsFragment_GeneratedInjector {
  void injectOpenConversationsFragment(OpenConversationsFragment openConversationsFragment);
}
