/*
 * Declares the single entry point a component uses to inject the fields of an
 * OpenConversationMoreOptionsBottomSheet.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.moreoptions;

public interface OpenConversationMoreOptionsBottomSheet_GeneratedInjector {
  void injectOpenConversationMoreOptionsBottomSheet(
      OpenConversationMoreOptionsBottomSheet openConversationMoreOptionsBottomSheet);
}
