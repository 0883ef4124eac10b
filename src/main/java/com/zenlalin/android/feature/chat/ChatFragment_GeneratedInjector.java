/*
 * Declares one void method that takes a ChatFragment for injection.
 */
package com.zenlalin.android.feature.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
