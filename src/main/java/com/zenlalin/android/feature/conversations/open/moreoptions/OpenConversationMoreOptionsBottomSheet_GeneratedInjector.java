/*
 * Declares one method through which dependencies are injected into a given
 * OpenConversationMoreOptionsBottomSheet.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions;

public interface OpenConversationMoreOptionsBottomSheet_GeneratedInjector {
  void injectOpenConversationMoreOptionsBottomSheet(
      OpenConversationMoreOptionsBottomSheet openConversationMoreOptionsBottomSheet);
}
