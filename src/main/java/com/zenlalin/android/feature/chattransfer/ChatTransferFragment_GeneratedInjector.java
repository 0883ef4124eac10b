/*
 * Entry point that a Hilt component implements to inject the members of a ChatTransferFragment.
 */
package com.zenlalin.android.feature.chattransfer;

public interface ChatTransferFragment_GeneratedInjector {
  void injectChatTransferFragment(ChatTransferFragment chatTransferFragment);
}
