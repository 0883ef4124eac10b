/*
 * Entry point that a Hilt component implements to inject the members of a ChatButtonFragment.
 */
package com.zenlalin.android.feature.chatbutton;

public interface ChatButtonFragment_GeneratedInjector {
  void injectChatButtonFragment(ChatButtonFragment chatButtonFragment);
}
